/*
 * Static helpers that hand each dependency to a HomeNewFragment by writing it straight into one of
 * the fragment's fields, one method per dependency. They keep no state and need no call order
 * among themselves; each call overwrites its field.
 */
package com.fenmelor.pic.home;

import androidx.lifecycle.ViewModelProvider;

import backup.ReportSource;

import com.fenmelor.pic.data.repositories.CredencialesRepository;
import com.fenmelor.pic.data.repositories.PedidoItemRepositoryImpl;
import com.fenmelor.pic.data.repositories.PedidosRepository;

import app.focos.repository.FocoSyncRepository;
import app.focos.repository.GroupProductFocoRepository;
import app.focos.repository.GroupProductIPClientFocoRepository;

import app.reports.AppPreferences;

public final class HomeNewFragment_MembersInjector {
  public static void injectReportSource(HomeNewFragment instance, ReportSource reportSource) {
    // The value goes into the field named backupManager.
    instance.backupManager=reportSource;
  }

  public static void injectCredencialesRepository(HomeNewFragment instance,
      CredencialesRepository credencialesRepository) {
    instance.credencialesRepository=credencialesRepository;
  }

  public static void injectFocoSyncRepository(HomeNewFragment instance,
      FocoSyncRepository focoSyncRepository) {
    instance.focoSyncRepository=focoSyncRepository;
  }

  public static void injectGroupProductFocoRepository(HomeNewFragment instance,
      GroupProductFocoRepository groupProductFocoRepository) {
    instance.groupProductFocoRepository=groupProductFocoRepository;
  }

  public static void injectGroupProductIPClientFocoRepository(HomeNewFragment instance,
      GroupProductIPClientFocoRepository groupProductIPClientFocoRepository) {
    instance.groupProductIPClientFocoRepository=groupProductIPClientFocoRepository;
  }

  public static void injectPedidoItemRepository(HomeNewFragment instance,
      PedidoItemRepositoryImpl pedidoItemRepository) {
    // The PedidoItemRepositoryImpl is written into the field clientesRepository.
    instance.clientesRepository=pedidoItemRepository;
  }

  public static void injectPedidosRepository(HomeNewFragment instance,
      PedidosRepository pedidosRepository) {
    instance.pedidosRepository=pedidosRepository;
  }

  public static void injectAppPreferences(HomeNewFragment instance, AppPreferences appPreferences) {
    // AppPreferences is written into the field sharedPreferencesHelper.
    instance.sharedPreferencesHelper=appPreferences;
  }

  public static void injectViewModelFactory(HomeNewFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // A ViewModelProvider.Factory, which creates ViewModel instances on request.
    instance.viewModelFactory=viewModelFactory;
  }
}
