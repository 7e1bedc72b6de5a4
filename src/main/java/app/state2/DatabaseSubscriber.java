package app.state2;

import com.solbevia.fespli.data.AppDatabase;
import entity.MySpotEntity;
import entity.StageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Emits database rows to a subscriber; kind 0 emits saved spots, any other value emits the stage
 * selection list.
 */
public final class DatabaseSubscriber implements xi.i_2 {
    public final int kind;
    public final AppDatabase db;

    public DatabaseSubscriber(AppDatabase db, int n) {
        this.kind = n;
        this.db = db;
    }

    @Override
    public final void a(xi.h_2 emitter) {
        switch (this.kind) {
            case 0: {
                AppDatabase appDatabase = this.db;
                o8.a_2.J(appDatabase, "$db");
                o8.a_2.J(emitter, "emitter");
                List<MySpotEntity> list = appDatabase.mySpotDao().getAll();
                ((ij.c_2.a_2) emitter).c(list);
                return;
            }
            default: {
                AppDatabase appDatabase = this.db;
                o8.a_2.J(appDatabase, "$db");
                o8.a_2.J(emitter, "emitter");
                List list = appDatabase.stageDao().getAll();
                // The list always starts with the all-stages entry, even when the table is empty.
                ArrayList arrayList = pb.a_2.l(new SelectionItem[]{StageSelection.AllStages.INSTANCE});
                // Individual stages are added only when there are at least two; with one stage,
                // only the all-stages entry is emitted.
                if (list.size() > 1) {
                    Iterable iterable = vj.s_2.y0(list, new ReverseValueComparator<>());
                    ArrayList arrayList2 = new ArrayList(vj.o_2.a0(iterable, 10));
                    for (StageEntity stageEntity : (Iterable<StageEntity>) iterable) {
                        arrayList2.add(new StageSelection.Stage(stageEntity.id, stageEntity.name));
                    }
                    ArrayList arrayList3 = new ArrayList();
                    vj.s_2.B0(arrayList2, arrayList3);
                    arrayList.addAll(arrayList3);
                }
                ij.c_2.a_2 createEmitter = (ij.c_2.a_2) emitter;
                createEmitter.c(arrayList);
                // Completes after the single emission.
                createEmitter.a();
                return;
            }
        }
    }
}
