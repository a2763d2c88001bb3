/*
 * Helpers for running work off the calling thread. createThreadPool builds a single-worker pool
 * whose threads come from NamedThreadFactory, and each PriorityThread applies its Android priority
 * once it starts running. executeWithCallback runs a Callable on any executor inside a
 * CallbackTask and hands the result back through a Handler. getWithTimeout instead blocks the
 * caller until the result arrives or the timeout passes.
 */
package app.executor;

import android.os.Handler;
import android.os.Process;

import androidx.core.util.Consumer;
import androidx.core.util.Preconditions;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 执行器工具类
 */
public class ExecutorUtils {

    /**
     * 创建线程池执行器,线程数是1个
     *
     * @param priority      线程优先级
     * @param keepAliveTime 保持时长 ms
     */
    public static ThreadPoolExecutor createThreadPool(String name, int priority, int keepAliveTime) {
        ThreadFactory threadFactory = new NamedThreadFactory(name, priority);
        // Core size 0, maximum 1 and an unbounded queue mean at most one worker exists. Tasks
        // queue up and run one at a time in submission order, and a worker is started on demand
        // when a task arrives and none is alive.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, keepAliveTime, TimeUnit.MILLISECONDS,
                new LinkedBlockingDeque<Runnable>(),
                threadFactory);
        // allowCoreThreadTimeOut(true) throws IllegalArgumentException unless keepAliveTime is
        // above zero, so callers must pass a positive value. An idle worker then exits after that
        // many milliseconds.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /**
     * 创建handler Executor
     */
    public static Executor createHandlerExecutor(Handler handler) {
        return new HandlerExecutor(handler);
    }

    /**
     * 执行并带回调
     *
     * @param executor 需要在工作线程里执行
     * @param success  回调通过handler执行
     */
    public static <T> void executeWithCallback(Executor executor, Callable<T> callable, Consumer<T> success) {
        Handler handler = MainThread.getHandler();
        executor.execute(new ExecutorUtils.CallbackTask<T>(handler, callable, success));
    }

    /**
     * 在指定时间内获取执行,超时抛出异常
     *
     * @param executorService 在工作线程里执行
     * @param timeout         超时时间 ms
     * @throws InterruptedException 超时或被中断时抛出
     */
    public static <T> T getWithTimeout(ExecutorService executorService, Callable<T> callable, int timeout) throws InterruptedException {
        T output = null;
        Future<T> future = executorService.submit(callable);
        try {
            output = future.get(timeout, TimeUnit.MILLISECONDS);
        } catch (ExecutionException e) {
            // A failure thrown by the callable reaches the caller as a RuntimeException whose
            // cause is the ExecutionException.
            throw new RuntimeException(e);
        } catch (InterruptedException e) {
            throw e;
        } catch (TimeoutException e) {
            // A timeout is reported as InterruptedException with message "timeout", so its type
            // alone does not tell it apart from a real interrupt.
            throw new InterruptedException("timeout");
        }
        return output;
    }

    public static class NamedThreadFactory implements ThreadFactory {
        public String threadName;
        public int priority;

        public NamedThreadFactory(String name, int priority) {
            threadName = name;
            this.priority = priority;
        }

        @Override
        public Thread newThread(Runnable r) {
            return new PriorityThread(r, threadName, priority);
        }

        /**
         * 线程开始运行时设置存储的系统线程优先级
         */
        public static class PriorityThread extends Thread {
            // 在线程中额外存储优先级
            public final int priority;

            public PriorityThread(Runnable target, String name, int priority) {
                super(target, name);
                this.priority = priority;
            }

            @Override
            public void run() {
                // Process.setThreadPriority(int) changes the calling thread, so it must run here
                // on the new thread. In the constructor it would change whichever thread asked the
                // factory for a worker.
                Process.setThreadPriority(priority);
                super.run();
            }
        }
    }

    /**
     * 回调Task
     */
    public static class CallbackTask<T> implements Runnable {
        public Callable<T> callable;
        public Consumer<T> callback;
        public Handler handler;

        public CallbackTask(Handler handler, Callable<T> callable, Consumer<T> callback) {
            this.callable = callable;
            this.callback = callback;
            this.handler = handler;
        }

        @Override
        public void run() {
            T ret = null;
            try {
                // Any exception from the callable is dropped and ret stays null, so the callback
                // then receives null.
                ret = callable.call();
            } catch (Exception e) {
                // do nothing
            }
            final T result = ret;
            // The callable runs on the executor thread and the callback on the handler's thread.
            // The value is copied into a final local so the anonymous Runnable can capture it.
            handler.post(new Runnable() {
                private Object v = result;

                @Override
                public void run() {
                    callback.accept((T) v);
                }
            });
        }
    }

    /**
     * 处理型执行器
     */
    public static class HandlerExecutor implements Executor {
        public final Handler handler;

        public HandlerExecutor(Handler handler) {
            this.handler = Preconditions.checkNotNull(handler);
        }

        @Override
        public void execute(Runnable r) {
            // Handler.post returns false when its Looper is quitting, and that is mapped to
            // RejectedExecutionException as Executor expects. A null handler or Runnable fails
            // earlier with NullPointerException from checkNotNull.
            if (!handler.post(Preconditions.checkNotNull(r))) {
                throw new RejectedExecutionException(handler + " is shutting down");
            }
        }
    }
}
