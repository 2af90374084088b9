/*
 * Unit tests for the task parts: how a new context picks its dispatcher, keyed lookup, result
 * wrapping and per-thread event loops. The loop test relies on EventLoopHolder keeping one loop
 * per thread.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.LockSupport;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.junit.Test;

public class TaskPartsTest {

    /**
     * Wraps a fixed context as a scope for newCoroutineContext.
     */
    private static CoroutineScope scope(final CoroutineContext context) {
        return new CoroutineScope() {
            @NotNull
            @Override
            public CoroutineContext getCoroutineContext() {
                return context;
            }
        };
    }

    /**
     * Dispatcher that runs blocks inline and has nothing to close; it exists to carry
     * CloseableDispatcher.KEY.
     */
    private static final class Closeable extends CloseableDispatcher {
        @Override
        public void dispatch(@NotNull CoroutineContext context, @NotNull Runnable block) {
            block.run();
        }

        @Override
        public void close() {
        }
    }

    @Test
    public void newContextGetsDefaultDispatcherOnlyWithoutInterceptor() throws Exception {
        // An empty scope plus an empty context has no interceptor, so the default dispatcher is
        // added.
        CoroutineContext context = CoroutineContextsKt.newCoroutineContext(scope(EmptyCoroutineContext.INSTANCE), EmptyCoroutineContext.INSTANCE);
        assertSame(Dispatchers.getDefault(), context.get(ContinuationInterceptor.Key));

        Closeable own = new Closeable();
        // A scope that already holds a dispatcher keeps it, and the default is not added.
        CoroutineContext kept = CoroutineContextsKt.newCoroutineContext(scope(own), EmptyCoroutineContext.INSTANCE);
        assertSame(own, kept.get(ContinuationInterceptor.Key));
        // The test's own dispatcher is found under both keys, while the default is not a
        // CloseableDispatcher and so is missing under that key.
        assertSame(own, kept.get(CloseableDispatcher.KEY));
        assertNull(context.get(CloseableDispatcher.KEY));

        final CompletableFuture<Thread> resumedOn = new CompletableFuture<>();
        Continuation continuation = new Continuation() {
            @NotNull
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                resumedOn.complete(Thread.currentThread());
            }
        };
        // Resuming through the default dispatcher hands the work to the pool, so the recorded
        // thread differs from the test thread; the five-second wait bounds the test.
        Dispatchers.getDefault().interceptContinuation(continuation).resumeWith(Unit.INSTANCE);
        assertNotSame(Thread.currentThread(), resumedOn.get(5, TimeUnit.SECONDS));
    }

    @Test
    public void keyedElementIsFoundByItsKey() {
        AbstractKeyedElement element = new AbstractKeyedElement() {
        };
        // An element added to the empty context is found again under AbstractKeyedElement.KEY.
        assertSame(element, EmptyCoroutineContext.INSTANCE.plus(element).get(AbstractKeyedElement.KEY));
    }

    @Test
    public void wrapResultTellsFailuresAndPairsValuesWithTheirCallback() {
        IllegalStateException cause = new IllegalStateException("failed");
        // A failed Result becomes a CompletedExceptionally that holds the same cause, through both
        // wrapResult and wrapException.
        Object failed = ResultKt.wrapResult(kotlin.ResultKt.createFailure(cause), null);
        assertSame(cause, ((CompletedExceptionally) failed).cause);
        assertSame(cause, ((CompletedExceptionally) ResultKt.wrapException(kotlin.ResultKt.createFailure(cause), null)).cause);

        Function1 onCancel = new CancelInvoker(new Function1() {
            @Override
            public Object invoke(Object o) {
                return Unit.INSTANCE;
            }
        });
        // A value given with a cancel callback is paired with it, and equality compares the pair;
        // without a callback the value comes back unwrapped.
        assertEquals(new CompletedWithCancellation("value", onCancel), ResultKt.wrapResult("value", onCancel));
        assertEquals("value", ResultKt.wrapResult("value", null));
        assertTrue(onCancel.toString().startsWith("InvokeOnCancel["));
    }

    @Test
    public void eachThreadHasItsOwnLoopAndWakeUpUnparksIt() throws Exception {
        // Repeated calls on one thread give the same loop until clearEventLoop, after which a new
        // one is made.
        EventLoop mine = EventLoopHolder.instance.getEventLoop();
        assertSame(mine, EventLoopHolder.instance.getEventLoop());
        EventLoopHolder.instance.clearEventLoop();
        assertNotSame(mine, EventLoopHolder.instance.getEventLoop());

        final AtomicReference<EventLoop> theirs = new AtomicReference<>();
        final AtomicLong parkedNanos = new AtomicLong();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                theirs.set(EventLoopHolder.instance.getEventLoop());
                // Parks for up to twenty seconds and records how long it actually waited.
                long start = System.nanoTime();
                LockSupport.parkNanos(TimeUnit.SECONDS.toNanos(20));
                parkedNanos.set(System.nanoTime() - start);
            }
        });
        thread.start();
        // Polls until the thread is parked, so wakeUp cannot arrive before the park.
        while (thread.getState() != Thread.State.TIMED_WAITING) {
            Thread.sleep(5);
        }
        // The other thread got a loop of its own.
        assertNotSame(EventLoopHolder.instance.getEventLoop(), theirs.get());
        ((ThreadWakeupTask) theirs.get()).wakeUp();
        thread.join(10000);
        // A wait under ten seconds proves that wakeUp ended the twenty-second park early.
        assertTrue(parkedNanos.get() > 0 && parkedNanos.get() < TimeUnit.SECONDS.toNanos(10));
    }
}
