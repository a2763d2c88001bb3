/*
 * Supplies GarneTorViewModel instances to Dagger by holding one Provider for each constructor
 * dependency. get() asks every provider for a value and hands the eight results to newInstance,
 * which calls the GarneTorViewModel constructor. Because of that, each get() call yields a new
 * view model. create is a static path to the same constructor, and no instance is cached or shared
 * between calls.
 */
package com.fenmelor.pic.cmqaxum2.garnetor;

import com.fenmelor.pic.domain.GetCoberturasNoManualUseCase;
import com.fenmelor.pic.domain.ProfilePdvUseCase;
import com.fenmelor.pic.domain.SaveVolumenCoberturaFocoUseCase;
import com.fenmelor.pic.domain.VolumenUseCase;
import com.fenmelor.pic.domain.focos.FocosUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository;
import app.garnetor.data.GroupProductVolumenDao;

import app.repository.SessionState;

/**
 * Dagger factory for GarneTorViewModel. Field names do not match their types: sessionProvider
 * supplies the volume repository, repositoryProvider the coverage repository, and
 * preferencesProvider the SessionState.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GarneTorViewModelFactory implements Factory<GarneTorViewModel> {
  // Assigned once in the constructor and read on every get() call; being final, none of the eight
  // provider fields can be replaced afterwards.
  public final Provider<GroupProductVolumenDao> sessionProvider;

  public final Provider<GroupProductCoberturaRepository> repositoryProvider;

  public final Provider<SessionState> preferencesProvider;

  public final Provider<VolumenUseCase> volumenUseCaseProvider;

  public final Provider<SaveVolumenCoberturaFocoUseCase> saveVolumenCoberturaFocoUseCaseProvider;

  public final Provider<GetCoberturasNoManualUseCase> getCoberturasNoManualUseCaseProvider;

  public final Provider<FocosUseCase> focosUseCaseProvider;

  public final Provider<ProfilePdvUseCase> profilePdvUseCaseProvider;

  public GarneTorViewModelFactory(
      Provider<GroupProductVolumenDao> sessionProvider,
      Provider<GroupProductCoberturaRepository> repositoryProvider,
      Provider<SessionState> preferencesProvider,
      Provider<VolumenUseCase> volumenUseCaseProvider,
      Provider<SaveVolumenCoberturaFocoUseCase> saveVolumenCoberturaFocoUseCaseProvider,
      Provider<GetCoberturasNoManualUseCase> getCoberturasNoManualUseCaseProvider,
      Provider<FocosUseCase> focosUseCaseProvider,
      Provider<ProfilePdvUseCase> profilePdvUseCaseProvider) {
    // References are stored without null checks, so a null provider only shows up as a
    // NullPointerException when get() first calls it.
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.volumenUseCaseProvider = volumenUseCaseProvider;
    this.saveVolumenCoberturaFocoUseCaseProvider = saveVolumenCoberturaFocoUseCaseProvider;
    this.getCoberturasNoManualUseCaseProvider = getCoberturasNoManualUseCaseProvider;
    this.focosUseCaseProvider = focosUseCaseProvider;
    this.profilePdvUseCaseProvider = profilePdvUseCaseProvider;
  }

  @Override
  public GarneTorViewModel get() {
    // Providers are called in parameter order on every invocation. Whether the same dependency
    // objects come back each time depends on those providers, not on this class.
    return newInstance(
        sessionProvider.get(), repositoryProvider.get(), preferencesProvider.get(), volumenUseCaseProvider.get(), saveVolumenCoberturaFocoUseCaseProvider.get(), getCoberturasNoManualUseCaseProvider.get(), focosUseCaseProvider.get(), profilePdvUseCaseProvider.get());
  }

  // Does the same as calling the constructor directly; every call returns a distinct factory
  // holding the given providers.
  public static GarneTorViewModelFactory create(
      Provider<GroupProductVolumenDao> sessionProvider,
      Provider<GroupProductCoberturaRepository> repositoryProvider,
      Provider<SessionState> preferencesProvider, Provider<VolumenUseCase> volumenUseCaseProvider,
      Provider<SaveVolumenCoberturaFocoUseCase> saveVolumenCoberturaFocoUseCaseProvider,
      Provider<GetCoberturasNoManualUseCase> getCoberturasNoManualUseCaseProvider,
      Provider<FocosUseCase> focosUseCaseProvider, Provider<ProfilePdvUseCase> profilePdvUseCaseProvider) {
    return new GarneTorViewModelFactory(sessionProvider, repositoryProvider, preferencesProvider, volumenUseCaseProvider, saveVolumenCoberturaFocoUseCaseProvider, getCoberturasNoManualUseCaseProvider, focosUseCaseProvider, profilePdvUseCaseProvider);
  }

  // Argument order must match the GarneTorViewModel constructor exactly. Types are distinct,
  // but a reordered constructor would fail to compile here, not at runtime.
  public static GarneTorViewModel newInstance(
      GroupProductVolumenDao session, GroupProductCoberturaRepository repository,
      SessionState preferences, VolumenUseCase volumenUseCase,
      SaveVolumenCoberturaFocoUseCase saveVolumenCoberturaFocoUseCase,
      GetCoberturasNoManualUseCase getCoberturasNoManualUseCase, FocosUseCase focosUseCase,
      ProfilePdvUseCase profilePdvUseCase) {
    // Arguments pass straight through with no defaults or checks, so a null argument reaches the
    // GarneTorViewModel constructor unchanged.
    return new GarneTorViewModel(session, repository, preferences, volumenUseCase, saveVolumenCoberturaFocoUseCase, getCoberturasNoManualUseCase, focosUseCase, profilePdvUseCase);
  }
}
