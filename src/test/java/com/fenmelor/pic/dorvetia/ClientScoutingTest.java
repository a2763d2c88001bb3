package com.fenmelor.pic.dorvetia;

import static org.junit.Assert.*;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import com.fenmelor.pic.clientlist.ClientsListFragment;
import com.fenmelor.pic.dorvetia.adapter.ClientScoutingItem;
import com.fenmelor.pic.domain.dorvetia.DorveTiaDataState;
import com.fenmelor.pic.domain.dorvetia.DorveTiaResult;
import com.fenmelor.pic.model.Answer;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.dorvetia.DorveTiaEntity;
import java.util.Date;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Client scouting: the scouted clients the view model lists, and an edit of a client never scouted. */
@RunWith(RobolectricTestRunner.class)
public class ClientScoutingTest {

    /** The view model through the graph's view-model factory, the one the scouting screens get injected. */
    private static DorveTiaViewModel viewModel() {
        // The fragment is never attached; it only receives the injected factory.
        ClientsListFragment fragment = new ClientsListFragment();
        ((MyApp) RuntimeEnvironment.getApplication()).androidInjector().inject(fragment);
        // A fresh store gives each call its own view model, so tests share no state.
        return new ViewModelProvider(new ViewModelStore(), fragment.viewModelFactory).get(DorveTiaViewModel.class);
    }

    /**
     * Polls up to 200 rounds of 20 ms. On timeout it casts the current value, which is null or
     * throws ClassCastException.
     */
    private static <T> T await(LiveData<?> state, Class<T> type) throws InterruptedException {
        for (int i = 0; i < 200 && !type.isInstance(state.getValue()); i++) { Thread.sleep(20); ShadowLooper.idleMainLooper(); }
        return type.cast(state.getValue());
    }

    @Test public void listsScoutedClientsNorthFirstCompleteWithMoreThanTwoAnswers() throws Exception {
        new DorveTiaEntity("C1", "Uno", "Calle 1", "20111111112", -34.6, -58.4, new Date()).save();
        // C2's latitude of -31.4 is north of C1's -34.6, so C2 is listed first.
        new DorveTiaEntity("C2", "Dos", "Calle 2", "20222222223", -31.4, -64.2, new Date()).save();
        // Three answers make C2 complete; C1's single answer leaves it incomplete.
        for (String q : new String[] {"Q1", "Q2", "Q3"}) new Answer("V01", "C2", "temporal", null, q, "x", "t").save();
        new Answer("V01", "C1", "temporal", null, "Q1", "x", "t").save();
        DorveTiaViewModel vm = viewModel();
        vm.startScouting(false, null);
        List<ClientScoutingItem> items = await(vm.getScoutingState(), DorveTiaDataState.DorveTiaDataResult.class).getDorveTiaAdapter();
        assertEquals("C2", items.get(0).getCode());
        assertTrue(items.get(0).isCompleted());
        assertEquals("C1", items.get(1).getCode());
        assertFalse(items.get(1).isCompleted());
    }

    @Test public void editingAClientNeverScoutedFails() throws Exception {
        DorveTiaViewModel vm = viewModel();
        // C9 was never saved as a scouted client.
        vm.updateClient("C9", "Nuevo", "Calle 9", "20999999996", null, null, null);
        Object result = null;
        // Polls until the crud state holds an event, up to 200 rounds of 20 ms.
        for (int i = 0; i < 200 && result == null; i++) {
            Thread.sleep(20); ShadowLooper.idleMainLooper();
            if (vm.getCrudState().getValue() != null) result = vm.getCrudState().getValue().peekContent();
        }
        assertTrue(result instanceof DorveTiaResult.EditDorveTiaFailed);
    }
}
