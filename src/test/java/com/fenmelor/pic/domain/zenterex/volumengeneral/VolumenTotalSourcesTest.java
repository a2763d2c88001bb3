package com.fenmelor.pic.domain.zenterex.volumengeneral;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.cache.SesionCache;
import app.garnetor.data.BusinessUnitSourceClientDao;
import com.activeandroid.ActiveAndroid;
import com.activeandroid.Configuration;
import com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitSourceClientRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductSourceEntityRepository;
import com.fenmelor.pic.model.cmqaxum2.adapter.VolumenGeneralSourcesAdapter;
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductSourceEntity;
import com.fenmelor.pic.model.cmqaxum2.zenteRexVolumen.BusinessUnitSourceClient;
import com.fenmelor.pic.services.AxPicServiceDPlus;

import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import retrofit2.Retrofit;

/** The PDV's volume by sale source: each source's share of the client's monthly real volume, over the stored rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VolumenTotalSourcesTest {

    @Test
    public void eachSourceGetsItsShareOfTheClientsMonthlyVolume() {
        // Only the two model classes the use case reads are registered, and this must run before
        // any row is saved.
        ActiveAndroid.initialize(new Configuration.Builder(RuntimeEnvironment.getApplication())
                .addModelClass(BusinessUnitSourceClient.class).addModelClass(GroupProductSourceEntity.class).create());
        // Rows for C1: source 10 has 30 + 15 = 45 and source 20 has 15, so C1's month is 60.
        new BusinessUnitSourceClient(1L, "C1", 10L, 30.0, 0.0, 0.0).save();
        new BusinessUnitSourceClient(2L, "C1", 10L, 15.0, 0.0, 0.0).save();
        new BusinessUnitSourceClient(1L, "C1", 20L, 15.0, 0.0, 0.0).save();
        // C2's volume is left out of C1's shares; counted, it would make BEES 45 of 159.
        new BusinessUnitSourceClient(1L, "C2", 20L, 99.0, 0.0, 0.0).save();
        new GroupProductSourceEntity(10L, "BEES", "B").save();
        new GroupProductSourceEntity(20L, "Televenta", "T").save();
        // Source 30 has no rows and is still listed, with 0 %.
        new GroupProductSourceEntity(30L, "Otros", "O").save();
        // Retrofit's builder needs a base URL before build().
        AxPicServiceDPlus service = new Retrofit.Builder().baseUrl("http://localhost/").build().create(AxPicServiceDPlus.class);
        ZenteRexVolumenTotalSourcesUseCase useCase = new ZenteRexVolumenTotalSourcesUseCase(
                new BusinessUnitSourceClientRepository(service, new BusinessUnitSourceClientDao()),
                new GroupProductSourceEntityRepository(new app.garnetor.data.GroupProductSourceEntityRepository(), new SesionCache()));

        // Unconfined runs the coroutine on this thread up to its first suspension.
        useCase.dispatch(new VolumenTotalSourcesParameters.Start(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), Dispatchers.getUnconfined(), "C1"));
        // Delivers results posted to the main looper, so the live data holds the result when read.
        ShadowLooper.idleMainLooper();

        List<VolumenGeneralSourcesAdapter> sources =
                ((VolumenTotalSourcesResult.Success) useCase.getResultLiveData().getValue()).getVolumenSourcesInfo();
        assertEquals(3, sources.size());
        assertEquals("BEES", sources.get(0).getName());
        // 45 of 60 is 75 %, and Televenta's 15 of 60 is 25 %.
        assertEquals(75f, sources.get(0).getPercent(), 0.001f);
        assertEquals(25f, sources.get(1).getPercent(), 0.001f);
        assertEquals(0f, sources.get(2).getPercent(), 0.001f);
    }
}
