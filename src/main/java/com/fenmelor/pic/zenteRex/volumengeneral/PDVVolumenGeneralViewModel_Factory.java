/*
 * Builds PDVVolumenGeneralViewModel from eleven dependency providers: ten volume and business-unit
 * use cases and one GroupProductRepository. The constructor, or create, stores the providers. Each
 * get call asks every provider for an instance in a fixed order and passes the results to
 * newInstance, which calls the view model constructor. All eleven parameter types differ, so a
 * change to the order that is not carried through get, newInstance and the view model constructor
 * fails to compile rather than mixing dependencies.
 */
package com.fenmelor.pic.zenteRex.volumengeneral;

import com.fenmelor.pic.domain.zenterex.volumengeneral.BusinessUnitsUseCase;
import com.fenmelor.pic.domain.zenterex.volumengeneral.ZenteRexVolumenByUNAndGroupProductMonthUseCase;
import com.fenmelor.pic.domain.zenterex.volumengeneral.ZenteRexVolumenByUNAndGroupProductSourcesUseCase;
import com.fenmelor.pic.domain.zenterex.volumengeneral.ZenteRexVolumenByUNAndGroupProductUseCase;
import com.fenmelor.pic.domain.zenterex.volumengeneral.ZenteRexVolumenByUNMonthUseCase;
import com.fenmelor.pic.domain.zenterex.volumengeneral.ZenteRexVolumenByUNSourcesUseCase;
import com.fenmelor.pic.domain.zenterex.volumengeneral.ZenteRexVolumenByUNUseCase;
import com.fenmelor.pic.domain.zenterex.volumengeneral.ZenteRexVolumenTotalMonthUseCase;
import com.fenmelor.pic.domain.zenterex.volumengeneral.ZenteRexVolumenTotalSourcesUseCase;
import com.fenmelor.pic.domain.zenterex.volumengeneral.ZenteRexVolumenTotalUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository;
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PDVVolumenGeneralViewModel_Factory implements Factory<PDVVolumenGeneralViewModel> {
  // Providers are kept rather than instances so that each get can draw values at that moment;
  // whether those values are new or shared depends on how each provider is scoped.
  public final Provider<BusinessUnitsUseCase> businessUnitsUseCaseProvider;

  public final Provider<ZenteRexVolumenByUNAndGroupProductUseCase> byUNAndGroupProductUseCaseProvider;

  public final Provider<ZenteRexVolumenByUNAndGroupProductMonthUseCase> byUNAndGroupProductMonthUseCaseProvider;

  public final Provider<ZenteRexVolumenByUNAndGroupProductSourcesUseCase> byUNAndGroupProductSourcesUseCaseProvider;

  // The total, by-unit and by-unit-and-group-product families each come in plain, month and
  // sources variants, giving nine use case providers besides the business-unit one.
  public final Provider<ZenteRexVolumenTotalUseCase> totalUseCaseProvider;

  public final Provider<ZenteRexVolumenTotalMonthUseCase> totalMonthUseCaseProvider;

  public final Provider<ZenteRexVolumenTotalSourcesUseCase> totalSourcesUseCaseProvider;

  public final Provider<ZenteRexVolumenByUNUseCase> byUNUseCaseProvider;

  public final Provider<ZenteRexVolumenByUNMonthUseCase> byUNMonthUseCaseProvider;

  public final Provider<ZenteRexVolumenByUNSourcesUseCase> byUNSourcesUseCaseProvider;

  // The field is named for a PDV repository, but its type is GroupProductRepository; the view
  // model receives it as its last argument.
  public final Provider<GroupProductRepository> pdvRepositoryProvider;

  // No provider is null-checked here; a null provider fails only later, when get dereferences it.
  public PDVVolumenGeneralViewModel_Factory(Provider<BusinessUnitsUseCase> businessUnitsUseCaseProvider,
      Provider<ZenteRexVolumenByUNAndGroupProductUseCase> byUNAndGroupProductUseCaseProvider,
      Provider<ZenteRexVolumenByUNAndGroupProductMonthUseCase> byUNAndGroupProductMonthUseCaseProvider,
      Provider<ZenteRexVolumenByUNAndGroupProductSourcesUseCase> byUNAndGroupProductSourcesUseCaseProvider,
      Provider<ZenteRexVolumenTotalUseCase> totalUseCaseProvider,
      Provider<ZenteRexVolumenTotalMonthUseCase> totalMonthUseCaseProvider,
      Provider<ZenteRexVolumenTotalSourcesUseCase> totalSourcesUseCaseProvider,
      Provider<ZenteRexVolumenByUNUseCase> byUNUseCaseProvider,
      Provider<ZenteRexVolumenByUNMonthUseCase> byUNMonthUseCaseProvider,
      Provider<ZenteRexVolumenByUNSourcesUseCase> byUNSourcesUseCaseProvider,
      Provider<GroupProductRepository> pdvRepositoryProvider) {
    this.businessUnitsUseCaseProvider = businessUnitsUseCaseProvider;
    this.byUNAndGroupProductUseCaseProvider = byUNAndGroupProductUseCaseProvider;
    this.byUNAndGroupProductMonthUseCaseProvider = byUNAndGroupProductMonthUseCaseProvider;
    this.byUNAndGroupProductSourcesUseCaseProvider = byUNAndGroupProductSourcesUseCaseProvider;
    this.totalUseCaseProvider = totalUseCaseProvider;
    this.totalMonthUseCaseProvider = totalMonthUseCaseProvider;
    this.totalSourcesUseCaseProvider = totalSourcesUseCaseProvider;
    this.byUNUseCaseProvider = byUNUseCaseProvider;
    this.byUNMonthUseCaseProvider = byUNMonthUseCaseProvider;
    this.byUNSourcesUseCaseProvider = byUNSourcesUseCaseProvider;
    this.pdvRepositoryProvider = pdvRepositoryProvider;
  }

  @Override
  public PDVVolumenGeneralViewModel get() {
    // Every call builds a new view model. Java evaluates arguments left to right, so providers are
    // queried in constructor-parameter order, and any side effects of a provider happen in that
    // order.
    return newInstance(businessUnitsUseCaseProvider.get(), byUNAndGroupProductUseCaseProvider.get(), byUNAndGroupProductMonthUseCaseProvider.get(), byUNAndGroupProductSourcesUseCaseProvider.get(), totalUseCaseProvider.get(), totalMonthUseCaseProvider.get(), totalSourcesUseCaseProvider.get(), byUNUseCaseProvider.get(), byUNMonthUseCaseProvider.get(), byUNSourcesUseCaseProvider.get(), pdvRepositoryProvider.get());
  }

  // Static entry point equivalent to the constructor; each call returns a new factory and nothing
  // is cached.
  public static PDVVolumenGeneralViewModel_Factory create(
      Provider<BusinessUnitsUseCase> businessUnitsUseCaseProvider,
      Provider<ZenteRexVolumenByUNAndGroupProductUseCase> byUNAndGroupProductUseCaseProvider,
      Provider<ZenteRexVolumenByUNAndGroupProductMonthUseCase> byUNAndGroupProductMonthUseCaseProvider,
      Provider<ZenteRexVolumenByUNAndGroupProductSourcesUseCase> byUNAndGroupProductSourcesUseCaseProvider,
      Provider<ZenteRexVolumenTotalUseCase> totalUseCaseProvider,
      Provider<ZenteRexVolumenTotalMonthUseCase> totalMonthUseCaseProvider,
      Provider<ZenteRexVolumenTotalSourcesUseCase> totalSourcesUseCaseProvider,
      Provider<ZenteRexVolumenByUNUseCase> byUNUseCaseProvider,
      Provider<ZenteRexVolumenByUNMonthUseCase> byUNMonthUseCaseProvider,
      Provider<ZenteRexVolumenByUNSourcesUseCase> byUNSourcesUseCaseProvider,
      Provider<GroupProductRepository> pdvRepositoryProvider) {
    return new PDVVolumenGeneralViewModel_Factory(businessUnitsUseCaseProvider, byUNAndGroupProductUseCaseProvider, byUNAndGroupProductMonthUseCaseProvider, byUNAndGroupProductSourcesUseCaseProvider, totalUseCaseProvider, totalMonthUseCaseProvider, totalSourcesUseCaseProvider, byUNUseCaseProvider, byUNMonthUseCaseProvider, byUNSourcesUseCaseProvider, pdvRepositoryProvider);
  }

  // Lets a caller that already holds the dependencies build a view model without providers; get
  // routes through here, so both paths share one constructor call.
  public static PDVVolumenGeneralViewModel newInstance(BusinessUnitsUseCase businessUnitsUseCase,
      ZenteRexVolumenByUNAndGroupProductUseCase byUNAndGroupProductUseCase,
      ZenteRexVolumenByUNAndGroupProductMonthUseCase byUNAndGroupProductMonthUseCase,
      ZenteRexVolumenByUNAndGroupProductSourcesUseCase byUNAndGroupProductSourcesUseCase,
      ZenteRexVolumenTotalUseCase totalUseCase, ZenteRexVolumenTotalMonthUseCase totalMonthUseCase,
      ZenteRexVolumenTotalSourcesUseCase totalSourcesUseCase, ZenteRexVolumenByUNUseCase byUNUseCase,
      ZenteRexVolumenByUNMonthUseCase byUNMonthUseCase,
      ZenteRexVolumenByUNSourcesUseCase byUNSourcesUseCase,
      GroupProductRepository pdvRepository) {
    // The repository is passed last, matching the constructor's final parameter.
    return new PDVVolumenGeneralViewModel(businessUnitsUseCase, byUNAndGroupProductUseCase, byUNAndGroupProductMonthUseCase, byUNAndGroupProductSourcesUseCase, totalUseCase, totalMonthUseCase, totalSourcesUseCase, byUNUseCase, byUNMonthUseCase, byUNSourcesUseCase, pdvRepository);
  }
}
