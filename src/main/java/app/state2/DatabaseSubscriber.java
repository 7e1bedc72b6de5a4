/*
 * Emits one list from the database to an RxJava subscriber and then completes, with the kind value
 * given at construction choosing the list. Kind 0 sends every saved spot exactly as the spot DAO
 * returns them. Any other kind reads all stages and sends a selection list that always starts with
 * the all-stages entry. Stage entries, sorted, follow it only when there are two or more stages.
 * Both queries run synchronously inside subscribe, on whatever thread the subscription runs on.
 */
package app.state2;

import com.solbevia.fespli.data.AppDatabase;
import entity.MySpotEntity;
import entity.StageEntity;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class DatabaseSubscriber implements io.reactivex.ObservableOnSubscribe {
    /**
     * Only 0 selects the spot query; every other value, negative ones included, takes the stage
     * branch.
     */
    public final int kind;
    public final AppDatabase db;

    public DatabaseSubscriber(AppDatabase db, int n) {
        this.kind = n;
        this.db = db;
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        switch (this.kind) {
            case 0: {
                AppDatabase appDatabase = this.db;
                Intrinsics.checkNotNullParameter(appDatabase, "$db");
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                List<MySpotEntity> list = appDatabase.mySpotDao().getAll();
                emitter.onNext(list);
                emitter.onComplete();
                return;
            }
            default: {
                AppDatabase appDatabase = this.db;
                Intrinsics.checkNotNullParameter(appDatabase, "$db");
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                List list = appDatabase.stageDao().getAll();
                // The all-stages entry is placed first so it heads the list whatever the stage
                // query returns, even when that is empty.
                ArrayList arrayList = CollectionsKt.arrayListOf(new Labeled[]{StageSelection.AllStages.INSTANCE});
                // With zero or one stage nothing is appended. For example, a single stage yields
                // just [AllStages], and three stages yield AllStages followed by three Stage
                // entries.
                if (list.size() > 1) {
                    // The stages are sorted with ReverseValueComparator first, so the appended
                    // entries follow that order rather than the DAO's order.
                    Iterable iterable = CollectionsKt.sortedWith(list, new ReverseValueComparator<>());
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (StageEntity stageEntity : (Iterable<StageEntity>) iterable) {
                        // Each Stage entry keeps only the stage's id and name.
                        arrayList2.add(new StageSelection.Stage(stageEntity.id, stageEntity.name));
                    }
                    ArrayList arrayList3 = new ArrayList();
                    // The mapped entries are copied into a fresh list, which is then appended
                    // after the all-stages entry.
                    CollectionsKt.toCollection(arrayList2, arrayList3);
                    arrayList.addAll(arrayList3);
                }
                io.reactivex.ObservableEmitter createEmitter = emitter;
                createEmitter.onNext(arrayList);
                createEmitter.onComplete();
                return;
            }
        }
    }
}
