package com.fenmelor.pic.di;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.work.Data;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.fenmelor.pic.job.LostNotificationsJob;
import com.fenmelor.pic.job.RefreshTokenJob;
import com.fenmelor.pic.job.RewardsTransactionsJob;
import com.fenmelor.pic.model.MyApp;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.UUID;

import javax.inject.Inject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** MyApp's graph, built as the application starts: its injected fields and the worker factory's map. */
@RunWith(RobolectricTestRunner.class)
public class DependencyGraphTest {

    @Test
    public void everyInjectedFieldOfMyAppIsSet() throws Exception {
        // Robolectric has already created the application, so its graph was built in onCreate.
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        // Only fields MyApp declares itself are checked, not inherited ones.
        for (Field field : MyApp.class.getDeclaredFields()) {
            if (!field.isAnnotationPresent(Inject.class)) continue;
            field.setAccessible(true);
            assertNotNull(field.getName(), field.get(app));
        }
    }

    @Test
    public void workerFactoryCreatesEachWorker() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        for (Class<?> worker : new Class<?>[] {RefreshTokenJob.class, RewardsTransactionsJob.class, LostNotificationsJob.class}) {
            // Direct executors (Runnable::run) run work on the calling thread, so no background
            // thread is involved; the attempt count starts at 0.
            WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                    new WorkerParameters.RuntimeExtras(), 0, Runnable::run,
                    new WorkManagerTaskExecutor(Runnable::run), app.workerFactory, null, null);
            // A factory that cannot build the class yields no matching instance, and the message
            // names the worker.
            assertTrue(worker.getSimpleName(),
                    worker.isInstance(app.workerFactory.createWorker(app, worker.getName(), parameters)));
        }
    }
}
