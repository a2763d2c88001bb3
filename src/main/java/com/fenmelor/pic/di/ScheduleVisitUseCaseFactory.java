/*
 * Supplies a ScheduleVisitDownloader by passing a ScheduleVisitRepository, a ClientRepository and
 * an UpdaterUtils, all read from providers, to module.provideScheduleVisitUpdater. Both the
 * returned type and the module method name differ from this factory's name, so trace its uses by
 * type.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.update.schedulevisit.ScheduleVisitDownloader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.repository.ClientRepository;
import schedulevisit.data.ScheduleVisitRepository;
import updater.UpdaterUtils;

public final class ScheduleVisitUseCaseFactory implements Factory<ScheduleVisitDownloader> {
    public final AppModule module;
    public final Provider<ScheduleVisitRepository> scheduleRepository;
    public final Provider<ClientRepository> visitRepository;
    /**
     * visitRepository supplies the ClientRepository and locationRepository supplies the
     * UpdaterUtils. provide receives them under the names clientRepository and updaterUtils.
     */
    public final Provider<UpdaterUtils> locationRepository;

    public ScheduleVisitUseCaseFactory(AppModule module, Provider<ScheduleVisitRepository> scheduleRepository, Provider<ClientRepository> visitRepository, Provider<UpdaterUtils> locationRepository) {
        this.module = module;
        this.scheduleRepository = scheduleRepository;
        this.visitRepository = visitRepository;
        this.locationRepository = locationRepository;
    }

    public static ScheduleVisitUseCaseFactory create(AppModule module, Provider<ScheduleVisitRepository> scheduleRepository, Provider<ClientRepository> visitRepository, Provider<UpdaterUtils> locationRepository) {
        return new ScheduleVisitUseCaseFactory(module, scheduleRepository, visitRepository, locationRepository);
    }

    public static ScheduleVisitDownloader provide(AppModule module, ScheduleVisitRepository scheduleVisitRepository, ClientRepository clientRepository, UpdaterUtils updaterUtils) {
        return Preconditions.checkNotNullFromProvides(module.provideScheduleVisitUpdater(scheduleVisitRepository, clientRepository, updaterUtils));
    }

    @Override
    public ScheduleVisitDownloader get() {
        // Reads the three providers in argument order on each call and builds through the module
        // again. No result is cached, and a null one throws inside provide.
        return provide(module, scheduleRepository.get(), visitRepository.get(), locationRepository.get());
    }
}
