/*
 * Multicasts each item it receives to the observers subscribed at that moment, without replaying
 * earlier items. Subscribers live in a copy-on-write array held in an AtomicReference. add and
 * remove build a new array and retry their compareAndSet until no other thread has changed it in
 * between. Termination swaps in the terminatedSubscribers sentinel, and later subscribers detect
 * it by identity and get the stored error or completion at once. Each PublishSubscription is an
 * AtomicBoolean that becomes true once it is disposed.
 */
package rx.subject;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject<T> extends Subject<T> {
    /**
     * Both sentinels are empty arrays that are told apart only by identity, so neither may be
     * swapped for some other empty array.
     */
    public static final PublishSubscription[] terminatedSubscribers = new PublishSubscription[0];
    public static final PublishSubscription[] emptySubscribers = new PublishSubscription[0];
    public final AtomicReference<PublishSubscription<T>[]> subscribers = new AtomicReference<PublishSubscription<T>[]>(emptySubscribers);
    public Throwable error;



    @Override
    public void subscribeActual(Observer<? super T> t) {
        PublishSubscription<T> ps = new PublishSubscription<T>(t, this);
        // onSubscribe runs before add, so the observer may dispose during that call. The check
        // after a successful add then removes the observer again.
        t.onSubscribe(ps);
        if (add(ps)) {
            if (ps.get()) {
                remove(ps);
            }
        } else {
            // error is written before the array is swapped to terminated, so an observer that
            // finds the terminated array reads the final error, or null for completion.
            Throwable ex = this.error;
            if (ex != null) {
                t.onError(ex);
            } else {
                t.onComplete();
            }
        }
    }

    boolean add(PublishSubscription<T> ps) {
        PublishSubscription<T>[] arr;
        PublishSubscription[] updated;
        do {
            arr = subscribers.get();
            if (arr == terminatedSubscribers) {
                return false;
            }
            int len = arr.length;
            updated = new PublishSubscription[len + 1];
            System.arraycopy(arr, 0, updated, 0, len);
            updated[len] = ps;
        } while (!subscribers.compareAndSet(arr, updated));
        return true;
    }

    public void remove(PublishSubscription<T> ps) {
        PublishSubscription<T>[] arr;
        PublishSubscription[] updated;
        do {
            arr = subscribers.get();
            // The sentinels hold nothing, so removing after termination, or from an empty subject,
            // does nothing.
            if (arr == terminatedSubscribers || arr == emptySubscribers) {
                return;
            }
            int len = arr.length;
            int index = -1;
            for (int i = 0; i < len; i++) {
                if (arr[i] == ps) {
                    index = i;
                    break;
                }
            }
            if (index < 0) {
                return;
            }
            // Removing the only subscriber restores the shared empty sentinel. For example,
            // removing index 1 from [a, b, c] copies a and then c into a two-slot array.
            if (len == 1) {
                updated = emptySubscribers;
            } else {
                updated = new PublishSubscription[len - 1];
                System.arraycopy(arr, 0, updated, 0, index);
                System.arraycopy(arr, index + 1, updated, index, len - index - 1);
            }
        } while (!subscribers.compareAndSet(arr, updated));
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (this.subscribers.get() == terminatedSubscribers) {
            d.dispose();
        }
    }

    @Override
    public void onNext(T t) {
        ObjectHelper.requireNonNull(t, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        // The loop runs over a snapshot, so observers added during it miss this item, and disposed
        // ones are skipped.
        for (PublishSubscription<T> ps : subscribers.get()) {
            if (!ps.get()) {
                ps.actual.onNext(t);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        ObjectHelper.requireNonNull(e, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        if (subscribers.get() == terminatedSubscribers) {
            RxJavaPlugins.onError(e);
            return;
        }
        this.error = e;
        // getAndSet takes the live array and marks the subject terminated in one step. A disposed
        // subscriber's error goes to the global RxJavaPlugins handler, so the error is not
        // dropped.
        for (PublishSubscription<T> ps : subscribers.getAndSet(terminatedSubscribers)) {
            if (ps.get()) {
                RxJavaPlugins.onError(e);
            } else {
                ps.actual.onError(e);
            }
        }
    }

    @Override
    public void onComplete() {
        if (subscribers.get() == terminatedSubscribers) {
            return;
        }
        for (PublishSubscription<T> ps : subscribers.getAndSet(terminatedSubscribers)) {
            if (!ps.get()) {
                ps.actual.onComplete();
            }
        }
    }

    static final class PublishSubscription<T> extends AtomicBoolean implements Disposable {

        public final Observer<? super T> actual;

        public final PublishSubject<T> parent;

        public PublishSubscription(Observer<? super T> actual, PublishSubject<T> parent) {
            this.actual = actual;
            this.parent = parent;
        }



        @Override
        public boolean isDisposed() {
            return get();
        }

        @Override
        public void dispose() {
            // compareAndSet lets remove run at most once, even when dispose is called repeatedly
            // or from several threads.
            if (compareAndSet(false, true)) {
                parent.remove(this);
            }
        }
    }
}
