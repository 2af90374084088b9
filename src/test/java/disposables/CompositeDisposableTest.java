/*
 * Pins down CompositeDisposable's behaviour with Disposables.fromRunnable actions that either
 * count their runs or throw. dispose runs each held action once, and a second dispose does
 * nothing. An item added after dispose is refused and disposed at once, while a removed item is
 * left alone. Failures surface in three shapes: a lone RuntimeException is rethrown as it is, a
 * lone non-fatal Error is wrapped in a RuntimeException, and several failures together become one
 * CompositeException. A StackOverflowError passes through unwrapped, and adding null throws
 * NullPointerException.
 */
package disposables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.atomic.AtomicInteger;

import errors.CompositeException;
import org.junit.Test;

public class CompositeDisposableTest {

    /**
     * The action throws the given Throwable, which must be an Error or a RuntimeException; any
     * other type fails the cast with ClassCastException when disposed.
     */
    private static Disposable failing(final Throwable error) {
        return Disposables.fromRunnable(new Runnable() {
            @Override
            public void run() {
                if (error instanceof Error) {
                    throw (Error) error;
                }
                throw (RuntimeException) error;
            }
        });
    }

    @Test
    public void disposesWhatItHoldsOnceAndWhatIsAddedAfter() {
        final AtomicInteger runs = new AtomicInteger();
        Runnable count = new Runnable() {
            @Override
            public void run() {
                runs.incrementAndGet();
            }
        };
        CompositeDisposable composite = new CompositeDisposable();
        Disposable held = Disposables.fromRunnable(count);
        Disposable removed = Disposables.fromRunnable(count);
        assertTrue(composite.add(held));
        assertTrue(composite.add(removed));
        assertTrue(composite.remove(removed));
        // removed already left the composite, so removeAndDispose finds nothing and returns false
        // without running it.
        assertFalse(composite.removeAndDispose(removed));
        composite.dispose();
        composite.dispose();
        held.dispose();
        // The second dispose and held's own dispose add no run, so the shared count stays at 1.
        assertEquals(1, runs.get());
        assertTrue(held.isDisposed());
        // remove only detaches the item; it does not dispose it.
        assertFalse(removed.isDisposed());

        Disposable late = Disposables.fromRunnable(count);
        // Adding to a disposed composite returns false and disposes the item at once, so the count
        // goes from 1 to 2.
        assertFalse(composite.add(late));
        assertTrue(late.isDisposed());
        assertEquals(2, runs.get());
        assertTrue(Disposables.empty().isDisposed());
    }

    @Test
    public void oneFailureIsRethrownWrappedAndSeveralTogether() {
        IllegalStateException runtime = new IllegalStateException("runtime");
        CompositeDisposable one = new CompositeDisposable();
        one.add(failing(runtime));
        try {
            one.dispose();
            fail();
        } catch (IllegalStateException e) {
            // A lone RuntimeException comes out as the very same object.
            assertSame(runtime, e);
        }

        AssertionError error = new AssertionError("error");
        CompositeDisposable other = new CompositeDisposable();
        other.add(failing(error));
        try {
            other.dispose();
            fail();
        } catch (RuntimeException e) {
            // A lone AssertionError arrives as the cause of a RuntimeException, unlike the
            // StackOverflowError in the last test, which is not wrapped.
            assertSame(error, e.getCause());
        }

        CompositeDisposable several = new CompositeDisposable();
        Disposable fine = Disposables.fromRunnable(new Runnable() {
            @Override
            public void run() {
            }
        });
        several.add(failing(runtime));
        several.add(fine);
        // The fine item sits after the first failure, so the check below shows that one failure
        // does not stop later items from being disposed.
        several.add(failing(error));
        try {
            several.dispose();
            fail();
        } catch (CompositeException e) {
            // Both failures are attached as suppressed exceptions of a single CompositeException.
            assertEquals(2, e.getSuppressed().length);
            assertTrue(fine.isDisposed());
        }
    }

    @Test(expected = StackOverflowError.class)
    public void fatalErrorIsRethrownAsItIs() {
        CompositeDisposable composite = new CompositeDisposable();
        composite.add(failing(new StackOverflowError()));
        composite.dispose();
    }

    @Test(expected = NullPointerException.class)
    public void nullIsRejected() {
        new CompositeDisposable().add(null);
    }
}
