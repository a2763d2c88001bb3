/*
 * Assigns dependencies straight onto fields of a NoveltiesAutoUpdateService, one static method per
 * field, so those fields must be reachable from this package. Each method only stores its argument
 * and does no null check. Parameter names don't always match the field they fill.
 */
package com.fenmelor.pic.services;

import com.fenmelor.pic.domain.NoveltiesAutoUpdateUseCase;

import app.repository.LoginRepository;
import app.repository.SessionState;
import app.repository.SettingRepository;

public final class NoveltiesAutoUpdateServiceInjector {

    public static void injectUpdateHandler(NoveltiesAutoUpdateService target, LoginRepository credenciales) {
        target.credencialesRepository = credenciales;
    }

    public static void injectUseCase(NoveltiesAutoUpdateService target, NoveltiesAutoUpdateUseCase useCase) {
        target.noveltiesAutoUpdateUseCase = useCase;
    }

    public static void injectConfigRepository(NoveltiesAutoUpdateService target, SessionState otherData) {
        target.otherDataRepository = otherData;
    }

    public static void injectSessionStore(NoveltiesAutoUpdateService target, SettingRepository reciboRepository) {
        target.settingRepository = reciboRepository;
    }

}
