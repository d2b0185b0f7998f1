/*
 * Checks the PublishSubject of this program's rx.subject package: subscribers get only items sent
 * while subscribed, disposing stops both items and completion, and a subscriber who comes after
 * completion gets only the completion.
 */
package rx.subject;

import io.reactivex.observers.TestObserver;

import org.junit.Test;

public class PublishSubjectTest {
    @Test
    public void deliversToCurrentSubscribersOnly() {
        PublishSubject<Integer> subject = new PublishSubject<>();
        TestObserver<Integer> first = subject.test();
        subject.onNext(1);
        TestObserver<Integer> second = subject.test();
        subject.onNext(2);
        first.dispose();
        subject.onNext(3);
        subject.onComplete();
        TestObserver<Integer> late = subject.test();

        first.assertValues(1, 2).assertNotComplete();
        second.assertValues(2, 3).assertComplete();
        late.assertNoValues().assertComplete();
    }
}
