package com.fenmelor.pic.login;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.fenmelor.masuno.main.MainActivity;
import com.fenmelor.pic.domain.AuthUseCaseResult;
import com.fenmelor.pic.domain.UserSessionResult;
import com.fenmelor.pic.main.MainViewModel;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.adapter.login.LoginOrganizationRequest;
import com.fenmelor.pic.model.adapter.login.LoginUserRequest;
import com.fenmelor.pic.network.ServerSettings;
import com.fenmelor.pic.util.enums.HttpErrorType;

import id.Resource;
import localserver.LocalServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Log in against the local server, through the view model the login screens get from the graph. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start(0);
        System.setProperty(ServerSettings.PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ServerSettings.PROPERTY);
        server.stop();
    }

    private static LoginViewModel viewModel(LoginFragmentStep2 fragment) {
        ((MyApp) RuntimeEnvironment.getApplication()).androidInjector().inject(fragment);
        // Each call uses a fresh ViewModelStore, so each call gets its own view model and no login
        // state carries over.
        return new ViewModelProvider(new ViewModelStore(), fragment.viewModelFactory).get(LoginViewModel.class);
    }

    /** Runs the main looper until the state holds a result other than the "working" one. */
    private static AuthUseCaseResult await(LiveData<Resource<AuthUseCaseResult>> state) throws InterruptedException {
        // 200 rounds with a 50 ms sleep each give the server about 10 s to answer.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            Resource<AuthUseCaseResult> value = state.getValue();
            // A null value means nothing has been posted yet, and UnauthorizedResult is taken as
            // the state while the request is in progress.
            if (value != null && !(value.getData() instanceof AuthUseCaseResult.UnauthorizedResult)) return value.getData();
            Thread.sleep(50);
        }
        throw new AssertionError("no answer from the log-in");
    }

    @Test
    public void userStepStoresTheSessionAndAWrongPasswordIsRefused() throws Exception {
        LoginFragmentStep2 fragment = new LoginFragmentStep2();
        LoginViewModel viewModel = viewModel(fragment);

        // getHttpErrorType maps a wrong password to INVALID_LICENSE, not to a type of its own.
        viewModel.loginUser(new LoginUserRequest("AxPic", "NORTE", "", "V01", "wrong"), false, false);
        AuthUseCaseResult refused = await(viewModel.getUserLoginState());
        assertEquals(HttpErrorType.INVALID_LICENSE,
                viewModel.getHttpErrorType(((AuthUseCaseResult.HttpErrorResult) refused).getErrorCode()));
        // A refused log-in stores no credentials.
        assertEquals(false, viewModel.hasSavedCredentials());

        viewModel.loginUser(new LoginUserRequest("AxPic", "NORTE", "", "V01", "lucia123"), false, false);
        // The results are compared by equals, so the value type must keep value equality.
        assertEquals(new AuthUseCaseResult.TokenUseCaseResult(true), await(viewModel.getUserLoginState()));
        assertEquals(true, viewModel.hasSavedCredentials());
    }

    /** Log out from the drawer: the server is told, the stored session is cleared. */
    @Test
    public void logOutClearsTheSession() throws Exception {
        LoginViewModel login = viewModel(new LoginFragmentStep2());
        login.loginUser(new LoginUserRequest("AxPic", "NORTE", "", "V01", "lucia123"), false, false);
        await(login.getUserLoginState());
        // The activity is never created or started; it is only injected so its viewModelFactory
        // can be used.
        MainActivity activity = new MainActivity();
        ((MyApp) RuntimeEnvironment.getApplication()).androidInjector().inject(activity);
        MainViewModel main = new ViewModelProvider(new ViewModelStore(), activity.viewModelFactory).get(MainViewModel.class);

        main.logoutUser();
        // LoggedOutResult holds until the clearing ends, and the loop stops at the first other
        // value. getValue() must already be set when the loop starts.
        for (int i = 0; i < 200 && main.getLogoutState().getValue().getData() == UserSessionResult.LoggedOutResult.INSTANCE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(UserSessionResult.NoUserResult.INSTANCE, main.getLogoutState().getValue().getData());
        assertEquals(false, login.hasSavedCredentials());
    }

    @Test
    public void organizationStepIsRefusedAsAnInvalidLicence() throws Exception {
        LoginViewModel viewModel = viewModel(new LoginFragmentStep2());
        viewModel.loginOrganization(new LoginOrganizationRequest("AxPic", "NORTE", "any"));
        AuthUseCaseResult result = await(viewModel.getOrganizationsState());
        // The organization step's refusal comes back as a plain 401 result.
        assertEquals(new AuthUseCaseResult.HttpErrorResult(401), result);
    }
}
