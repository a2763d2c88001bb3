package com.fenmelor.pic.roleChange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.fenmelor.pic.domain.AuthUseCaseResult;
import com.fenmelor.pic.domain.RoleChangeResult;
import com.fenmelor.pic.login.LoginFragmentWithEmail;
import com.fenmelor.pic.login.LoginViewModel;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.network.ServerSettings;

import id.Resource;
import localserver.LocalServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** Log in by e-mail, then pick one of the user's roles, against the local server. */
@RunWith(RobolectricTestRunner.class)
public class RoleChangeTest {

    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 picks a free port, and the app reads its URL from the system property.
        server = LocalServer.start(0);
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ServerSettings.PROPERTY);
        server.stop();
    }

    /**
     * Polls up to 200 rounds of 50 ms, about 10 s. It returns the first value whose data is not of
     * the working class, and a null class accepts the first value at all.
     */
    private static <T> T await(LiveData<Resource<T>> state, Class<?> working) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            // Delivers values the view models post to the main thread.
            ShadowLooper.idleMainLooper();
            Resource<T> value = state.getValue();
            if (value != null && (working == null || !working.isInstance(value.getData()))) return value.getData();
            Thread.sleep(50);
        }
        throw new AssertionError("no answer");
    }

    @Test
    public void emailLogInThenRoleChoice() throws Exception {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        LoginFragmentWithEmail loginFragment = new LoginFragmentWithEmail();
        // Injection fills the fragment's view-model factory without attaching the fragment.
        app.androidInjector().inject(loginFragment);
        // Both view models live in this one store, with no fragment lifecycle.
        ViewModelStore store = new ViewModelStore();
        LoginViewModel login = new ViewModelProvider(store, loginFragment.viewModelFactory).get(LoginViewModel.class);
        login.loginWithEmail("marta.ibanez@nortena.test", "marta789", false, false);
        // An UnauthorizedResult is skipped as still working, and the answer must be a user-account
        // result.
        assertTrue(await(login.getUserLoginState(), AuthUseCaseResult.UnauthorizedResult.class)
                instanceof AuthUseCaseResult.UserAccountUseCaseResult);

        RoleChangeFragment fragment = new RoleChangeFragment();
        app.androidInjector().inject(fragment);
        RoleChangeViewModel roles = new ViewModelProvider(store, fragment.viewModelFactory).get(RoleChangeViewModel.class);
        // The roles are read from the results that follow this call.
        roles.logout();
        List<?> loaded = ((RoleChangeResult.RolesLoaded) await(roles.getUseCaseResults(), null)).getRoles();
        assertEquals(2, loaded.size());

        Bundle arguments = new Bundle();
        arguments.putString("email", "marta.ibanez@nortena.test");
        arguments.putString("password", "marta789");
        // Picks the second role. The arguments carry the credentials for the role's log-in.
        roles.onRoleSelected((com.fenmelor.pic.model.EmployeeRole) loaded.get(1), arguments);
        // RolesLoaded is skipped because it is still the value held when polling starts.
        assertEquals(RoleChangeResult.LoginSuccess.INSTANCE, await(roles.getUseCaseResults(), RoleChangeResult.RolesLoaded.class));
    }
}
