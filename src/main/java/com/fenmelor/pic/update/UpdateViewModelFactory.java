/*
 * Dagger factory that produces UpdateViewModel instances. It holds one Provider per dependency of
 * the view model; get() asks each provider for its value and hands the results, in a fixed order,
 * to createUpdateViewModel, which passes them on to the UpdateViewModel constructor. create is a
 * static shortcut that wraps the providers in a new factory, and createUpdateViewModel can also be
 * called directly with ready-made objects, bypassing the providers. The constructor, create,
 * createUpdateViewModel and the final constructor call all list the dependencies in the same
 * order, so adding or removing one means editing each of them alike.
 */
package com.fenmelor.pic.update;

import app.reports.AppPreferences;

import com.fenmelor.pic.data.orderSource.OrderSourceStore;
import com.fenmelor.pic.services.AxPicService;
import com.fenmelor.pic.services.AxPicServiceDPlus;
import com.fenmelor.pic.update.answer.UpdateAnswerHandler;
import com.fenmelor.pic.update.article.ArticleUpdateContract;
import com.fenmelor.pic.update.calretix.CalreTixDownloader;
import com.fenmelor.pic.update.articuloSugeridoOrden.ArticuloSugeridoOrdenDownloader;
import com.fenmelor.pic.update.client.ClientDownloader;
import com.fenmelor.pic.update.clientroute.ClientRouteDownloader;
import com.fenmelor.pic.update.coverage.CoverageRefresher;
import com.fenmelor.pic.update.coveragebybrand.CoverageByBrandDownloader;
import com.fenmelor.pic.update.dailyresumetarget.GarneTorTargetDownloader;
import com.fenmelor.pic.update.incentivos.IncentivosDownloader;
import com.fenmelor.pic.update.notVendor.DataUpdater;
import com.fenmelor.pic.update.productivity.ProductivityDownloader;
import com.fenmelor.pic.update.rewards.RewardsDownloader;
import com.fenmelor.pic.update.schedulevisit.ScheduleVisitDownloader;
import com.fenmelor.pic.update.stock.StockDownloader;
import com.fenmelor.pic.update.volumebybu.VolumeDownloader;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductArticleRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository;
import app.garnetor.data.GroupProductIPClienteRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository;
import app.garnetor.data.GroupProductSourceEntityRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductSourceRepository;
import app.garnetor.data.GroupProductVolumenDao;

import app.data.dao.AppDao;
import app.data.dao.BancoDao;
import app.data.dao.FacturaDao;
import app.data.dao.ValorDao;

import app.repository.AnswerRepository;
import app.repository.ArticleRepository;
import app.repository.ClientRepository;
import app.repository.QuariNiaSource;
import app.repository.LoginRepository;
import app.repository.OrderDownloadTask;
import app.repository.OrderRepository;
import app.repository.SessionState;
import app.repository.SettingRepository;
import app.repository.SurveyRepository;

import app.census.CensorResetter;
import app.combo.ComboRepository;
import combo.alcance.ComboAlcanceCache;
import combocomponente.ComboComponenteRepository;
import app.datasource.UpdateDataSource;
import app.question.QuestionRepository;
import app.dorrodor.DorroDorStore;
import app.cache.SesionCache;
import app.cache.SyncManager;
import app.survey.SurveySectionClearer;
import app.galtaren.GaltaRenRepository;

/**
 * Callers see only get() through the Factory interface. The fields are public and final, assigned
 * once in the constructor and never null-checked, so a null provider surfaces as a
 * NullPointerException only when get() runs.
 */
public final class UpdateViewModelFactory implements Factory<UpdateViewModel> {
  /**
   * Holds the CoverageRefresher. Here and in several later fields the name does not match the
   * type, so trace a dependency by its type.
   */
  public final Provider<CoverageRefresher> coverage;

  public final Provider<CoverageByBrandDownloader> coverageByBrand;

  public final Provider<VolumeDownloader> volumeByBu;

  public final Provider<ProductivityDownloader> productivity;

  public final Provider<ClientRouteDownloader> clientRoute;

  /**
   * UpdateDataSource sits between the downloaders in every argument list and must keep that sixth
   * position in all of them.
   */
  public final Provider<UpdateDataSource> updateDataSource;

  public final Provider<CalreTixDownloader> calreTix;

  /**
   * incentives holds an IncentivosDownloader and rewards a RewardsDownloader; both are passed on
   * unchanged.
   */
  public final Provider<IncentivosDownloader> incentives;

  public final Provider<RewardsDownloader> rewards;

  /**
   * article holds an ArticleUpdateContract, the only non-downloader type in this run of update
   * helpers.
   */
  public final Provider<ArticleUpdateContract> article;

  /**
   * answer holds an UpdateAnswerHandler, a separate argument from the AnswerRepository held by
   * answerRepository further down.
   */
  public final Provider<UpdateAnswerHandler> answer;

  public final Provider<StockDownloader> stock;

  /**
   * notVendor holds a DataUpdater from the notVendor package.
   */
  public final Provider<DataUpdater> notVendor;

  public final Provider<ClientDownloader> client;

  public final Provider<GarneTorTargetDownloader> garneTorTarget;

  /**
   * AxPicService and AxPicServiceDPlus are two distinct types and are passed as two separate
   * arguments, the plain one first.
   */
  public final Provider<AxPicService> axPicService;

  public final Provider<AxPicServiceDPlus> axPicServiceDPlus;

  /**
   * sesionCache and syncManager come from the cache package and are resolved on each get() like
   * every other provider.
   */
  public final Provider<SesionCache> sesionCache;

  public final Provider<SyncManager> syncManager;

  public final Provider<AppPreferences> appPreferences;

  /**
   * quariNiaRepository holds a QuariNiaSource rather than a repository type.
   */
  public final Provider<QuariNiaSource> quariNiaRepository;

  public final Provider<AnswerRepository> answerRepository;

  public final Provider<LoginRepository> loginRepository;

  public final Provider<SessionState> sessionState;

  public final Provider<SettingRepository> settingRepository;

  /**
   * Start of the group-product block. Its seven providers keep the order product, volumen,
   * cobertura, IPCliente, source entity, source and article in every list.
   */
  public final Provider<GroupProductRepository> groupProductRepository;

  /**
   * groupProductVolumenRepository holds a GroupProductVolumenDao, not a repository class.
   */
  public final Provider<GroupProductVolumenDao> groupProductVolumenRepository;

  public final Provider<GroupProductCoberturaRepository> groupProductCoberturaRepository;

  public final Provider<GroupProductIPClienteRepository> groupProductIPClienteRepository;

  public final Provider<GroupProductSourceEntityRepository> groupProductSourceEntityRepository;

  public final Provider<GroupProductSourceRepository> groupProductSourceRepository;

  public final Provider<GroupProductArticleRepository> groupProductArticleRepository;

  /**
   * The four DAO providers are passed straight through in the order factura, banco, app, valor.
   */
  public final Provider<FacturaDao> facturaDao;

  public final Provider<BancoDao> bancoDao;

  public final Provider<AppDao> appDao;

  public final Provider<ValorDao> valorDao;

  public final Provider<ClientRepository> clientRepository;

  public final Provider<ArticleRepository> articleRepository;

  public final Provider<SurveyRepository> surveyRepository;

  public final Provider<SurveySectionClearer> surveySectionClearer;

  public final Provider<QuestionRepository> questionRepository;

  /**
   * dorroDorStore and censorResetter are passed on as given; this class calls nothing on them
   * beyond the provider's get().
   */
  public final Provider<DorroDorStore> dorroDorStore;

  public final Provider<CensorResetter> censorResetter;

  /**
   * The three combo providers follow one another in the order repository, alcance cache,
   * componente repository.
   */
  public final Provider<ComboRepository> comboRepository;

  public final Provider<ComboAlcanceCache> comboAlcanceCache;

  public final Provider<ComboComponenteRepository> comboComponenteRepository;

  public final Provider<OrderRepository> orderRepository;

  /**
   * orderSource holds an OrderSourceStore and sits between orderRepository and orderDownloadTask
   * in the argument order.
   */
  public final Provider<OrderSourceStore> orderSource;

  public final Provider<OrderDownloadTask> orderDownloadTask;

  public final Provider<GaltaRenRepository> galtaRenRepository;

  public final Provider<ArticuloSugeridoOrdenDownloader> articuloSugeridoOrden;

  /**
   * scheduleVisit is the last argument in every list, so a dependency appended after it must be
   * added in that same place in all four lists.
   */
  public final Provider<ScheduleVisitDownloader> scheduleVisit;

  /**
   * Only stores the providers and resolves none of them, so building the factory is cheap and the
   * dependencies are fetched later, on each get().
   */
  public UpdateViewModelFactory(Provider<CoverageRefresher> coverage,
      Provider<CoverageByBrandDownloader> coverageByBrand,
      Provider<VolumeDownloader> volumeByBu, Provider<ProductivityDownloader> productivity,
      Provider<ClientRouteDownloader> clientRoute, Provider<UpdateDataSource> updateDataSource,
      Provider<CalreTixDownloader> calreTix,
      Provider<IncentivosDownloader> incentives, Provider<RewardsDownloader> rewards,
      Provider<ArticleUpdateContract> article, Provider<UpdateAnswerHandler> answer,
      Provider<StockDownloader> stock, Provider<DataUpdater> notVendor,
      Provider<ClientDownloader> client, Provider<GarneTorTargetDownloader> garneTorTarget,
      Provider<AxPicService> axPicService, Provider<AxPicServiceDPlus> axPicServiceDPlus,
      Provider<SesionCache> sesionCache, Provider<SyncManager> syncManager, Provider<AppPreferences> appPreferences,
      Provider<QuariNiaSource> quariNiaRepository, Provider<AnswerRepository> answerRepository,
      Provider<LoginRepository> loginRepository, Provider<SessionState> sessionState,
      Provider<SettingRepository> settingRepository, Provider<GroupProductRepository> groupProductRepository,
      Provider<GroupProductVolumenDao> groupProductVolumenRepository,
      Provider<GroupProductCoberturaRepository> groupProductCoberturaRepository,
      Provider<GroupProductIPClienteRepository> groupProductIPClienteRepository,
      Provider<GroupProductSourceEntityRepository> groupProductSourceEntityRepository,
      Provider<GroupProductSourceRepository> groupProductSourceRepository, Provider<GroupProductArticleRepository> groupProductArticleRepository,
      Provider<FacturaDao> facturaDao, Provider<BancoDao> bancoDao, Provider<AppDao> appDao,
      Provider<ValorDao> valorDao, Provider<ClientRepository> clientRepository,
      Provider<ArticleRepository> articleRepository, Provider<SurveyRepository> surveyRepository,
      Provider<SurveySectionClearer> surveySectionClearer, Provider<QuestionRepository> questionRepository,
      Provider<DorroDorStore> dorroDorStore, Provider<CensorResetter> censorResetter,
      Provider<ComboRepository> comboRepository, Provider<ComboAlcanceCache> comboAlcanceCache,
      Provider<ComboComponenteRepository> comboComponenteRepository, Provider<OrderRepository> orderRepository,
      Provider<OrderSourceStore> orderSource, Provider<OrderDownloadTask> orderDownloadTask,
      Provider<GaltaRenRepository> galtaRenRepository, Provider<ArticuloSugeridoOrdenDownloader> articuloSugeridoOrden,
      Provider<ScheduleVisitDownloader> scheduleVisit) {
    // Assignments are one-to-one by name; a missed line would leave a final field unassigned,
    // which the compiler rejects.
    this.coverage = coverage;
    this.coverageByBrand = coverageByBrand;
    this.volumeByBu = volumeByBu;
    this.productivity = productivity;
    this.clientRoute = clientRoute;
    this.updateDataSource = updateDataSource;
    this.calreTix = calreTix;
    this.incentives = incentives;
    this.rewards = rewards;
    this.article = article;
    this.answer = answer;
    this.stock = stock;
    this.notVendor = notVendor;
    this.client = client;
    this.garneTorTarget = garneTorTarget;
    this.axPicService = axPicService;
    this.axPicServiceDPlus = axPicServiceDPlus;
    this.sesionCache = sesionCache;
    this.syncManager = syncManager;
    this.appPreferences = appPreferences;
    this.quariNiaRepository = quariNiaRepository;
    this.answerRepository = answerRepository;
    this.loginRepository = loginRepository;
    this.sessionState = sessionState;
    this.settingRepository = settingRepository;
    this.groupProductRepository = groupProductRepository;
    this.groupProductVolumenRepository = groupProductVolumenRepository;
    this.groupProductCoberturaRepository = groupProductCoberturaRepository;
    this.groupProductIPClienteRepository = groupProductIPClienteRepository;
    this.groupProductSourceEntityRepository = groupProductSourceEntityRepository;
    this.groupProductSourceRepository = groupProductSourceRepository;
    this.groupProductArticleRepository = groupProductArticleRepository;
    this.facturaDao = facturaDao;
    this.bancoDao = bancoDao;
    this.appDao = appDao;
    this.valorDao = valorDao;
    this.clientRepository = clientRepository;
    this.articleRepository = articleRepository;
    this.surveyRepository = surveyRepository;
    this.surveySectionClearer = surveySectionClearer;
    this.questionRepository = questionRepository;
    this.dorroDorStore = dorroDorStore;
    this.censorResetter = censorResetter;
    this.comboRepository = comboRepository;
    this.comboAlcanceCache = comboAlcanceCache;
    this.comboComponenteRepository = comboComponenteRepository;
    this.orderRepository = orderRepository;
    this.orderSource = orderSource;
    this.orderDownloadTask = orderDownloadTask;
    this.galtaRenRepository = galtaRenRepository;
    this.articuloSugeridoOrden = articuloSugeridoOrden;
    this.scheduleVisit = scheduleVisit;
  }

  /**
   * Each call fetches every provider once and builds a new UpdateViewModel. Whether those
   * dependencies are fresh or shared objects depends on how each provider is bound, not on this
   * class.
   */
  @Override
  public UpdateViewModel get() {
    // Java evaluates the arguments left to right, so the providers are resolved in the listed
    // order, and an exception from one stops the rest so that no view model is made.
    return createUpdateViewModel(coverage.get(), coverageByBrand.get(), volumeByBu.get(), productivity.get(), clientRoute.get(), updateDataSource.get(), calreTix.get(), incentives.get(), rewards.get(), article.get(), answer.get(), stock.get(), notVendor.get(), client.get(), garneTorTarget.get(), axPicService.get(), axPicServiceDPlus.get(), sesionCache.get(), syncManager.get(), appPreferences.get(), quariNiaRepository.get(), answerRepository.get(), loginRepository.get(), sessionState.get(), settingRepository.get(), groupProductRepository.get(), groupProductVolumenRepository.get(), groupProductCoberturaRepository.get(), groupProductIPClienteRepository.get(), groupProductSourceEntityRepository.get(), groupProductSourceRepository.get(), groupProductArticleRepository.get(), facturaDao.get(), bancoDao.get(), appDao.get(), valorDao.get(), clientRepository.get(), articleRepository.get(), surveyRepository.get(), surveySectionClearer.get(), questionRepository.get(), dorroDorStore.get(), censorResetter.get(), comboRepository.get(), comboAlcanceCache.get(), comboComponenteRepository.get(), orderRepository.get(), orderSource.get(), orderDownloadTask.get(), galtaRenRepository.get(), articuloSugeridoOrden.get(), scheduleVisit.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor and only calls new, so it adds
   * no caching or checks.
   */
  public static UpdateViewModelFactory create(Provider<CoverageRefresher> coverage,
      Provider<CoverageByBrandDownloader> coverageByBrand,
      Provider<VolumeDownloader> volumeByBu, Provider<ProductivityDownloader> productivity,
      Provider<ClientRouteDownloader> clientRoute, Provider<UpdateDataSource> updateDataSource,
      Provider<CalreTixDownloader> calreTix,
      Provider<IncentivosDownloader> incentives, Provider<RewardsDownloader> rewards,
      Provider<ArticleUpdateContract> article, Provider<UpdateAnswerHandler> answer,
      Provider<StockDownloader> stock, Provider<DataUpdater> notVendor,
      Provider<ClientDownloader> client, Provider<GarneTorTargetDownloader> garneTorTarget,
      Provider<AxPicService> axPicService, Provider<AxPicServiceDPlus> axPicServiceDPlus,
      Provider<SesionCache> sesionCache, Provider<SyncManager> syncManager, Provider<AppPreferences> appPreferences,
      Provider<QuariNiaSource> quariNiaRepository, Provider<AnswerRepository> answerRepository,
      Provider<LoginRepository> loginRepository, Provider<SessionState> sessionState,
      Provider<SettingRepository> settingRepository, Provider<GroupProductRepository> groupProductRepository,
      Provider<GroupProductVolumenDao> groupProductVolumenRepository,
      Provider<GroupProductCoberturaRepository> groupProductCoberturaRepository,
      Provider<GroupProductIPClienteRepository> groupProductIPClienteRepository,
      Provider<GroupProductSourceEntityRepository> groupProductSourceEntityRepository,
      Provider<GroupProductSourceRepository> groupProductSourceRepository, Provider<GroupProductArticleRepository> groupProductArticleRepository,
      Provider<FacturaDao> facturaDao, Provider<BancoDao> bancoDao, Provider<AppDao> appDao,
      Provider<ValorDao> valorDao, Provider<ClientRepository> clientRepository,
      Provider<ArticleRepository> articleRepository, Provider<SurveyRepository> surveyRepository,
      Provider<SurveySectionClearer> surveySectionClearer, Provider<QuestionRepository> questionRepository,
      Provider<DorroDorStore> dorroDorStore, Provider<CensorResetter> censorResetter,
      Provider<ComboRepository> comboRepository, Provider<ComboAlcanceCache> comboAlcanceCache,
      Provider<ComboComponenteRepository> comboComponenteRepository, Provider<OrderRepository> orderRepository,
      Provider<OrderSourceStore> orderSource, Provider<OrderDownloadTask> orderDownloadTask,
      Provider<GaltaRenRepository> galtaRenRepository, Provider<ArticuloSugeridoOrdenDownloader> articuloSugeridoOrden,
      Provider<ScheduleVisitDownloader> scheduleVisit) {
    return new UpdateViewModelFactory(coverage, coverageByBrand, volumeByBu, productivity, clientRoute, updateDataSource, calreTix, incentives, rewards, article, answer, stock, notVendor, client, garneTorTarget, axPicService, axPicServiceDPlus, sesionCache, syncManager, appPreferences, quariNiaRepository, answerRepository, loginRepository, sessionState, settingRepository, groupProductRepository, groupProductVolumenRepository, groupProductCoberturaRepository, groupProductIPClienteRepository, groupProductSourceEntityRepository, groupProductSourceRepository, groupProductArticleRepository, facturaDao, bancoDao, appDao, valorDao, clientRepository, articleRepository, surveyRepository, surveySectionClearer, questionRepository, dorroDorStore, censorResetter, comboRepository, comboAlcanceCache, comboComponenteRepository, orderRepository, orderSource, orderDownloadTask, galtaRenRepository, articuloSugeridoOrden, scheduleVisit);
  }

  /**
   * Takes already-resolved objects, so code without providers can build the view model too. It
   * does no checks of its own.
   */
  public static UpdateViewModel createUpdateViewModel(CoverageRefresher coverage,
      CoverageByBrandDownloader coverageByBrand, VolumeDownloader volumeByBu,
      ProductivityDownloader productivity, ClientRouteDownloader clientRoute,
      UpdateDataSource updateDataSource, CalreTixDownloader calreTix, IncentivosDownloader incentives,
      RewardsDownloader rewards, ArticleUpdateContract article, UpdateAnswerHandler answer,
      StockDownloader stock, DataUpdater notVendor, ClientDownloader client,
      GarneTorTargetDownloader garneTorTarget, AxPicService axPicService,
      AxPicServiceDPlus axPicServiceDPlus, SesionCache sesionCache, SyncManager syncManager,
      AppPreferences appPreferences, QuariNiaSource quariNiaRepository, AnswerRepository answerRepository,
      LoginRepository loginRepository, SessionState sessionState, SettingRepository settingRepository,
      GroupProductRepository groupProductRepository, GroupProductVolumenDao groupProductVolumenRepository,
      GroupProductCoberturaRepository groupProductCoberturaRepository, GroupProductIPClienteRepository groupProductIPClienteRepository,
      GroupProductSourceEntityRepository groupProductSourceEntityRepository, GroupProductSourceRepository groupProductSourceRepository,
      GroupProductArticleRepository groupProductArticleRepository, FacturaDao facturaDao, BancoDao bancoDao,
      AppDao appDao, ValorDao valorDao, ClientRepository clientRepository, ArticleRepository articleRepository,
      SurveyRepository surveyRepository, SurveySectionClearer surveySectionClearer, QuestionRepository questionRepository,
      DorroDorStore dorroDorStore, CensorResetter censorResetter, ComboRepository comboRepository,
      ComboAlcanceCache comboAlcanceCache, ComboComponenteRepository comboComponenteRepository, OrderRepository orderRepository,
      OrderSourceStore orderSource, OrderDownloadTask orderDownloadTask, GaltaRenRepository galtaRenRepository,
      ArticuloSugeridoOrdenDownloader articuloSugeridoOrden, ScheduleVisitDownloader scheduleVisit) {
    // Passes every argument on unchanged in the order received; this is the order the
    // UpdateViewModel constructor gets them in.
    return new UpdateViewModel(coverage, coverageByBrand, volumeByBu, productivity, clientRoute, updateDataSource, calreTix, incentives, rewards, article, answer, stock, notVendor, client, garneTorTarget, axPicService, axPicServiceDPlus, sesionCache, syncManager, appPreferences, quariNiaRepository, answerRepository, loginRepository, sessionState, settingRepository, groupProductRepository, groupProductVolumenRepository, groupProductCoberturaRepository, groupProductIPClienteRepository, groupProductSourceEntityRepository, groupProductSourceRepository, groupProductArticleRepository, facturaDao, bancoDao, appDao, valorDao, clientRepository, articleRepository, surveyRepository, surveySectionClearer, questionRepository, dorroDorStore, censorResetter, comboRepository, comboAlcanceCache, comboComponenteRepository, orderRepository, orderSource, orderDownloadTask, galtaRenRepository, articuloSugeridoOrden, scheduleVisit);
  }
}
