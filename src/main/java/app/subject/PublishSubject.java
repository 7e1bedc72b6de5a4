/*
 * Multicasts each value it receives as an Observer to every Observer subscribed at that moment,
 * and gives late subscribers only the terminal event. The subscriber list is an array held in an
 * AtomicReference and replaced copy-on-write with compare-and-set retries, so onNext loops over a
 * snapshot without locking. onComplete and onError swap in the TERMINATED sentinel, after which
 * subscribeActual stops adding and delivers the stored error or completion instead. Each
 * PublishSubscriber is a Disposable whose boolean flag marks disposal and triggers its removal
 * from the array.
 */
package app.subject;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

public final class PublishSubject<T> extends Subject<T> {
    /**
     * TERMINATED and EMPTY are both zero-length but separate instances; the code tells them apart
     * only by identity, so they must stay two distinct objects.
     */
    public static final PublishSubscriber[] TERMINATED = new PublishSubscriber[0];
    public static final PublishSubscriber[] EMPTY = new PublishSubscriber[0];
    /**
     * Assigned before the array is swapped to TERMINATED, so a subscriber that finds TERMINATED
     * reads it here; null there means the subject completed.
     */
    public Throwable error;
    public final AtomicReference<PublishSubscriber<T>[]> subscribers = new AtomicReference<>(EMPTY);

    public static final class PublishSubscriber<T> extends AtomicBoolean implements Disposable {
        public final Observer<? super T> downstream;
        public final PublishSubject<T> parent;

        public PublishSubscriber(Observer<? super T> observer, PublishSubject<T> publishSubject) {
            this.downstream = observer;
            this.parent = publishSubject;
        }

        @Override // io.reactivex.disposables.Disposable
        public void dispose() {
            // The flag flips only once, so remove runs a single time even if dispose is called
            // repeatedly or from several threads.
            if (compareAndSet(false, true)) {
                this.parent.remove(this);
            }
        }

        @Override // io.reactivex.disposables.Disposable
        public boolean isDisposed() {
            return get();
        }
    }

    @Override // io.reactivex.Observable
    public void subscribeActual(Observer<? super T> observer) {
        PublishSubscriber<T> publishSubscriber = new PublishSubscriber<>(observer, this);
        // onSubscribe comes before the add so the observer can dispose early; that case is handled
        // after the loop.
        observer.onSubscribe(publishSubscriber);
        boolean added = true;
        while (true) {
            PublishSubscriber<T>[] publishSubscriberArr = this.subscribers.get();
            if (publishSubscriberArr == TERMINATED) {
                added = false;
                break;
            }
            int length = publishSubscriberArr.length;
            PublishSubscriber<T>[] publishSubscriberArr2 = new PublishSubscriber[length + 1];
            System.arraycopy(publishSubscriberArr, 0, publishSubscriberArr2, 0, length);
            publishSubscriberArr2[length] = publishSubscriber;
            // If another thread replaced the array since the get, the CAS fails and the loop
            // copies again from the fresh array.
            if (this.subscribers.compareAndSet(publishSubscriberArr, publishSubscriberArr2)) {
                break;
            }
        }
        if (added) {
            // A dispose that ran before the add found nothing to remove, so the removal is
            // repeated now that the subscriber is in the array.
            if (publishSubscriber.get()) {
                remove(publishSubscriber);
            }
        } else {
            Throwable error = this.error;
            if (error != null) {
                observer.onError(error);
            } else {
                observer.onComplete();
            }
        }
    }

    @Override // io.reactivex.Observer
    public void onComplete() {
        if (this.subscribers.get() == TERMINATED) {
            return;
        }
        // getAndSet takes the snapshot and installs TERMINATED in one step, so a second concurrent
        // onComplete gets the empty TERMINATED array and notifies nobody twice.
        for (PublishSubscriber<T> publishSubscriber : this.subscribers.getAndSet(TERMINATED)) {
            if (!publishSubscriber.get()) {
                ((PublishSubscriber) publishSubscriber).downstream.onComplete();
            }
        }
    }

    @Override // io.reactivex.Observer
    public void onError(Throwable throwable) {
        Objects.requireNonNull(throwable, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        if (this.subscribers.get() == TERMINATED) {
            // A terminal event after termination goes to the global RxJava error handler instead
            // of being silently dropped.
            RxJavaPlugins.onError(throwable);
            return;
        }
        this.error = throwable;
        for (PublishSubscriber<T> publishSubscriber : this.subscribers.getAndSet(TERMINATED)) {
            // Each disposed subscriber still routes the error to RxJavaPlugins, once per disposed
            // entry.
            if (publishSubscriber.get()) {
                RxJavaPlugins.onError(throwable);
            } else {
                ((PublishSubscriber) publishSubscriber).downstream.onError(throwable);
            }
        }
    }

    @Override // io.reactivex.Observer
    public void onNext(T value) {
        Objects.requireNonNull(value, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        // After termination the array is the empty TERMINATED one, so values sent after onComplete
        // or onError reach no one.
        for (PublishSubscriber<T> publishSubscriber : this.subscribers.get()) {
            if (!publishSubscriber.get()) {
                ((PublishSubscriber) publishSubscriber).downstream.onNext(value);
            }
        }
    }

    @Override // io.reactivex.Observer
    public void onSubscribe(Disposable disposable) {
        // The upstream Disposable is not kept; it is only disposed when the subject has already
        // terminated.
        if (this.subscribers.get() == TERMINATED) {
            disposable.dispose();
        }
    }

    public void remove(PublishSubscriber<T> publishSubscriber) {
        PublishSubscriber[] publishSubscriberArr;
        PublishSubscriber[] publishSubscriberArr2;
        do {
            publishSubscriberArr = (PublishSubscriber[]) this.subscribers.get();
            // Returning here also stops a late dispose from replacing TERMINATED with a
            // non-sentinel array.
            if (publishSubscriberArr == TERMINATED || publishSubscriberArr == EMPTY) {
                return;
            }
            int length = publishSubscriberArr.length;
            int index = -1;
            int i = 0;
            while (true) {
                if (i < length) {
                    if (publishSubscriberArr[i] == publishSubscriber) {
                        index = i;
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
            // Not found means another call already removed this subscriber.
            if (index < 0) {
                return;
            }
            // Removing the last entry reuses the shared EMPTY instance so later identity checks
            // still match it.
            if (length == 1) {
                publishSubscriberArr2 = EMPTY;
            } else {
                PublishSubscriber[] publishSubscriberArr3 = new PublishSubscriber[length - 1];
                System.arraycopy(publishSubscriberArr, 0, publishSubscriberArr3, 0, index);
                // Copies the entries after index: for [a, b, c] with index 1, the first copy takes
                // a and this one takes (3 - 1) - 1 = 1 entry, c, giving [a, c].
                System.arraycopy(publishSubscriberArr, index + 1, publishSubscriberArr3, index, (length - index) - 1);
                publishSubscriberArr2 = publishSubscriberArr3;
            }
        } while (!this.subscribers.compareAndSet(publishSubscriberArr, publishSubscriberArr2));
    }
}
