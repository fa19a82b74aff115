/*
 * Tests the Task and TaskCompletionSource contract. A result or exception reaches listeners
 * registered before or after completion, in success/failure-then-complete order. A source can be
 * completed only once. Continuations pass results along, wait for returned tasks and pass failures
 * on.
 */
package app.tasks;

import static org.junit.Assert.*;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Robolectric because TaskExecutors makes a main-thread Handler.
@RunWith(RobolectricTestRunner.class)
public class TaskTest {
    /**
     * Runs each listener inline on the calling thread, so the recorded calls are complete as soon
     * as setResult or setException returns.
     */
    private final Executor direct = Runnable::run;

    // adds one listener of each kind; the list records their calls
    private List<String> listen(Task<String> task) {
        List<String> calls = new ArrayList<>();
        // Registration order is success, failure, canceled, complete. The asserted lists show that
        // a completed task calls the outcome listener before the complete one.
        task.addOnSuccessListener(direct, result -> calls.add("success " + result))
                .addOnFailureListener(direct, e -> calls.add("failure " + e.getMessage()))
                .addOnCanceledListener(direct, () -> calls.add("canceled"))
                .addOnCompleteListener(direct, t -> calls.add("complete"));
        return calls;
    }

    @Test
    public void resultReachesListenersAddedBeforeAndAfter() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        List<String> before = listen(source.getTask());
        assertTrue(before.isEmpty());
        source.setResult("a");
        assertEquals(List.of("success a", "complete"), before);
        // Listeners added after completion are called at once during registration, with the same
        // order and values.
        assertEquals(List.of("success a", "complete"), listen(source.getTask()));
        assertEquals("a", source.getTask().getResult());
    }

    @Test
    public void exceptionReachesListenersAddedBeforeAndAfter() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        List<String> before = listen(source.getTask());
        IOException failure = new IOException("x");
        source.setException(failure);
        assertEquals(List.of("failure x", "complete"), before);
        assertEquals(List.of("failure x", "complete"), listen(source.getTask()));
        assertFalse(source.getTask().isSuccessful());
        try {
            source.getTask().getResult(IOException.class);
            fail();
        } catch (IOException e) {
            assertSame(failure, e);
        }
        // getResult with no exception type wraps the failure in TaskExecutionException. The typed
        // getResult above throws the original IOException itself.
        assertSame(failure, assertThrows(TaskExecutionException.class, source.getTask()::getResult).getCause());
    }

    @Test
    public void completingTwiceFails() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        source.setResult("a");
        // trySetException reports the refusal by returning false, while setException and setResult
        // throw IllegalStateException. The first result, "a", is kept either way.
        assertFalse(source.trySetException(new Exception()));
        assertThrows(IllegalStateException.class, () -> source.setException(new Exception()));
        assertThrows(IllegalStateException.class, () -> source.setResult("b"));
        assertEquals("a", source.getTask().getResult());
    }

    @Test
    public void continuationsChainResultsAndFailures() {
        TaskCompletionSource<Integer> source = new TaskCompletionSource<>();
        TaskCompletionSource<String> inner = new TaskCompletionSource<>();
        // Traced: source yields 21, so doubled yields 42 as soon as setResult(21) runs, because
        // the direct executor runs the continuation inline.
        Task<Integer> doubled = source.getTask().continueWith(direct, t -> t.getResult() * 2);
        Task<String> chained = doubled.continueWithTask(direct, t -> inner.getTask());
        // Once chained holds "bad", this continuation throws IllegalArgumentException("bad"),
        // which becomes failed's exception.
        Task<String> failed = chained.continueWith(direct, t -> {
            throw new IllegalArgumentException(t.getResult());
        });
        Task<String> after = failed.continueWithTask(direct, t -> {
            t.getResult();
            return inner.getTask();
        });
        source.setResult(21);
        assertEquals(42, (int) doubled.getResult());
        assertFalse(chained.isComplete()); // waits for the task that the continuation returned
        inner.setResult("bad");
        assertEquals("bad", chained.getResult());
        assertEquals("bad", failed.getException().getMessage());
        // getResult on a failed task fails the next one with the original exception
        assertSame(failed.getException(), after.getException());
    }
}
