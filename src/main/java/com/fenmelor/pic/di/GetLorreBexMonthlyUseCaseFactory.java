package com.fenmelor.pic.di;

import com.fenmelor.pic.domain.GetLorreBexMonthlyUseCase;

import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository;
import app.garnetor.data.GroupProductSourceEntityRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductSourceRepository;
import app.garnetor.data.GroupProductVolumenDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GetLorreBexMonthlyUseCaseFactory implements Factory<GetLorreBexMonthlyUseCase> {
    public final AppComponent component;
    public final Provider<GroupProductRepository> repositoryH;
    public final Provider<GroupProductVolumenDao> repositoryK;
    /**
     * This simple name resolves to the app.garnetor.data import. LorreBexRepositoryFactory takes
     * that same type as an input while producing the cmqaxum2 type of the same name.
     */
    public final Provider<GroupProductSourceEntityRepository> repositoryI;
    public final Provider<GroupProductSourceRepository> repositoryJ;

    /**
     * The order is H (GroupProductRepository), K (GroupProductVolumenDao), I (source
     * entity), J (source). Keep this order so it lines up with the provide method.
     */
    public GetLorreBexMonthlyUseCaseFactory(AppComponent component, Provider<GroupProductRepository> repositoryH, Provider<GroupProductVolumenDao> repositoryK, Provider<GroupProductSourceEntityRepository> repositoryI, Provider<GroupProductSourceRepository> repositoryJ) {
        this.component = component;
        this.repositoryH = repositoryH;
        this.repositoryK = repositoryK;
        this.repositoryI = repositoryI;
        this.repositoryJ = repositoryJ;
    }

    @Override
    public GetLorreBexMonthlyUseCase get() {
        // Each provider is read once per call, from left to right, before the component is asked
        // for the use case.
        return proxyGetLorreBexMonthlyUseCase(this.component, this.repositoryH.get(), this.repositoryK.get(), this.repositoryI.get(), this.repositoryJ.get());
    }

    public static GetLorreBexMonthlyUseCaseFactory create(AppComponent component, Provider<GroupProductRepository> repositoryH, Provider<GroupProductVolumenDao> repositoryK, Provider<GroupProductSourceEntityRepository> repositoryI, Provider<GroupProductSourceRepository> repositoryJ) {
        return new GetLorreBexMonthlyUseCaseFactory(component, repositoryH, repositoryK, repositoryI, repositoryJ);
    }

    public static GetLorreBexMonthlyUseCase proxyGetLorreBexMonthlyUseCase(AppComponent component, GroupProductRepository repositoryH, GroupProductVolumenDao repositoryK, GroupProductSourceEntityRepository repositoryI, GroupProductSourceRepository repositoryJ) {
        // The monthly use case goes through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(component.provideGetLorreBexMonthlyUseCase(repositoryH, repositoryK, repositoryI, repositoryJ));
    }
}
