/*
 * Runs work on the calling thread: direct scheduling runs the task at once, and delayed scheduling
 * sleeps the caller first. Each TrampolineWorker queues TimedRunnables by execTime, then by
 * enqueue order. Whichever call finds wip at zero drains the queue on its own thread, while calls
 * made meanwhile only add entries. Delayed worker tasks wait for their time inside the drain loop.
 */
package o;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs work on the current thread; its workers queue tasks and run them
 * in order of execution time.
 */
public final class TrampolineScheduler extends RxScheduler {
    private static final TrampolineScheduler INSTANCE = new TrampolineScheduler();

    /**
     * @return the singleton TrampolineScheduler instance
     */
    public static TrampolineScheduler getInstance() {
        return INSTANCE;
    }

    @Override
    public IconCompatParcelizer read() {
        return new TrampolineWorker();
    }

    TrampolineScheduler() {
    }

    @Override
    public RxDisposable write(Runnable run) {
        run.run();
        // The task has already finished, so the returned handle has nothing to cancel.
        return setDays.INSTANCE;
    }

    @Override
    public RxDisposable RemoteActionCompatParcelizer(Runnable run, long delay, TimeUnit unit) {
        try {
            unit.sleep(delay);
            run.run();
        } catch (InterruptedException ex) {
            // An interrupt skips run, restores the thread's interrupt flag and passes the
            // exception to secondsIn.read.
            Thread.currentThread().interrupt();
            secondsIn.read(ex);
        }
        return setDays.INSTANCE;
    }

    static final class SleepingRunnable implements Runnable {
        private final Runnable delegate;

        private final TrampolineWorker worker;

        private final long execTime;

        SleepingRunnable(Runnable delegate, TrampolineWorker worker, long execTime) {
            this.delegate = delegate;
            this.worker = worker;
            this.execTime = execTime;
        }

        @Override
        public void run() {
            // Checked before and after sleeping, since the worker can be disposed during the wait.
            // With execTime 1500 and the worker clock at 1200, it sleeps 300 ms; a delay of zero
            // or less runs at once.
            if (!worker.disposed) {
                long delay = execTime - worker.IconCompatParcelizer(TimeUnit.MILLISECONDS);

                if (delay > 0) {
                    try {
                        Thread.sleep(delay);
                    } catch (InterruptedException ex) {
                        Thread.currentThread().interrupt();
                        secondsIn.read(ex);
                        return;
                    }
                }

                if (!worker.disposed) {
                    delegate.run();
                }
            }
        }
    }

    static final class TrampolineWorker extends IconCompatParcelizer {
        final PriorityBlockingQueue<TimedRunnable> queue;

        private final AtomicInteger wip;

        /**
         * Breaks ties on execTime, so tasks due at the same time run in enqueue order.
         */
        final AtomicInteger counter;

        volatile boolean disposed;

        TrampolineWorker() {
            queue = new PriorityBlockingQueue<TimedRunnable>();
            wip = new AtomicInteger();
            counter = new AtomicInteger();
        }

        @Override
        public RxDisposable write(Runnable run) {
            return enqueue(run, IconCompatParcelizer(TimeUnit.MILLISECONDS));
        }

        @Override
        public RxDisposable read(Runnable run, long delay, TimeUnit unit) {
            // A 2 second delay at worker time 1000 gives execTime 3000.
            long execTime = IconCompatParcelizer(TimeUnit.MILLISECONDS) + unit.toMillis(delay);

            return enqueue(new SleepingRunnable(run, this, execTime), execTime);
        }

        RxDisposable enqueue(Runnable run, long execTime) {
            if (disposed) {
                return setDays.INSTANCE;
            }

            TimedRunnable timedRunnable = new TimedRunnable(run, execTime, counter.incrementAndGet());
            queue.add(timedRunnable);

            // Only the call that moves wip from 0 drains. When the queue empties, missed is
            // subtracted, and the loop continues if other calls arrived meanwhile, ending once wip
            // is back to 0.
            if (wip.getAndIncrement() == 0) {
                int missed = 1;
                for (; ; ) {
                    if (disposed) {
                        queue.clear();
                        return setDays.INSTANCE;
                    }
                    timedRunnable = queue.poll();
                    if (timedRunnable == null) {
                        missed = wip.addAndGet(-missed);
                        if (missed == 0) {
                            return setDays.INSTANCE;
                        }
                    } else if (!timedRunnable.disposed) {
                        // Runs on the draining thread, so a SleepingRunnable holds the loop until
                        // its time and later entries wait behind it.
                        timedRunnable.run.run();
                    }
                }
            }

            // Another call is draining the queue; the returned handle removes this task from it.
            return setDurationAfterStart.read(new Remover(timedRunnable));
        }

        @Override
        public void dispose() {
            // Only sets the flag. Pending entries are cleared when a running drain loop sees it,
            // and new enqueues return at once.
            disposed = true;
        }

        final class Remover implements Runnable {
            final TimedRunnable entry;

            Remover(TimedRunnable timedRunnable) {
                this.entry = timedRunnable;
            }

            @Override
            public void run() {
                entry.disposed = true;
                queue.remove(entry);
            }
        }
    }

    static final class TimedRunnable implements Comparable<TimedRunnable> {
        final Runnable run;
        final long execTime;
        final int count;

        volatile boolean disposed;

        TimedRunnable(Runnable run, Long execTime, int count) {
            this.run = run;
            this.execTime = execTime;
            this.count = count;
        }

        @Override
        public int compareTo(TimedRunnable that) {
            // Orders by execTime through setMonths and falls back to count on a tie; entries due
            // at 5000 with counts 3 and 7 run 3 first.
            int result = setMonths.MediaBrowserCompat$CustomActionResultReceiver(execTime, that.execTime);
            if (result == 0) {
                return setMonths.write(count, that.count);
            }
            return result;
        }
    }
}
