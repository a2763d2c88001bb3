/*
 * Supplies an ItemSyncRepository, built by module.provideNotificationsRepository from a
 * NotiserviceLostNotificationsService, a LostNotificationsMapper and a NotificationDao. Despite
 * the factory's name, it returns that repository type and calls the repository module method, not
 * a use-case one.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.services.NotiserviceLostNotificationsService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.dao.NotificationDao;
import app.notification.mapping.LostNotificationsMapper;
import app.repository.ItemSyncRepository;

public final class LostNotificationsUseCaseFactory implements Factory<ItemSyncRepository> {
    public final AppModule module;
    public final Provider<NotiserviceLostNotificationsService> service;
    /**
     * notificationHandler yields the LostNotificationsMapper and notificationRepository yields the
     * NotificationDao. provide receives them under the names mapper and notificationDao.
     */
    public final Provider<LostNotificationsMapper> notificationHandler;
    public final Provider<NotificationDao> notificationRepository;

    public LostNotificationsUseCaseFactory(AppModule module, Provider<NotiserviceLostNotificationsService> service, Provider<LostNotificationsMapper> notificationHandler, Provider<NotificationDao> notificationRepository) {
        this.module = module;
        this.service = service;
        this.notificationHandler = notificationHandler;
        this.notificationRepository = notificationRepository;
    }

    public static LostNotificationsUseCaseFactory create(AppModule module, Provider<NotiserviceLostNotificationsService> service, Provider<LostNotificationsMapper> notificationHandler, Provider<NotificationDao> notificationRepository) {
        return new LostNotificationsUseCaseFactory(module, service, notificationHandler, notificationRepository);
    }

    public static ItemSyncRepository provide(AppModule module, NotiserviceLostNotificationsService service, LostNotificationsMapper mapper, NotificationDao notificationDao) {
        return Preconditions.checkNotNullFromProvides(module.provideNotificationsRepository(service, mapper, notificationDao));
    }

    @Override
    public ItemSyncRepository get() {
        // Reads the service, mapper and DAO providers in that order on each call, then builds
        // through the module again. A null result throws inside provide.
        return provide(module, service.get(), notificationHandler.get(), notificationRepository.get());
    }
}
