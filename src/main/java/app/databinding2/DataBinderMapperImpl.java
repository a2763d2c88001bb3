/*
 * Chooses and builds the androidx data binding object for an inflated root view, given the app's
 * layout resource id. getDataBinder first turns the resource id into a small internal id through
 * INTERNAL_LAYOUT_ID_LOOKUP, which the static initializer fills once. It then divides that id into
 * blocks of fifty and hands it to one of five createBindingForLayouts methods. Each of those
 * switches on the internal id, compares the view's tag with the exact tag strings that layout can
 * carry, and either constructs the matching binding class or throws. A layout id the table does
 * not hold yields null, which leaves it to the mapper returned by collectDependencies; getLayoutId
 * and convertBrIdToString answer the framework's other queries from fixed data.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AddNewClientBinding;
import app.databinding.AddNewClientFragmentBinding;
import app.databinding.AmountDialogBinding;
import app.databinding.AmountDialogBindingImpl;
import app.databinding.ArticleTotalsBinding;
import app.databinding.PaymentChequeDialogBinding;
import app.databinding.BankSpinnerBinding;
import app.databinding.CameraCaptureBinding;
import app.databinding.CameraPreviewBinding;
import app.databinding.CargaPedidoBinding;
import app.databinding.CheckPaymentDialogBinding;
import app.databinding.CheckinDialogBinding;
import app.databinding.CheckinConfirmDialogBindingLandImpl;
import app.databinding.CheckinOtroPdvBindingImpl;
import app.databinding.CheckinOtroPdvBindingLandImpl;
import app.databinding.CheckoutDialogBinding;
import app.databinding.DialogCheckoutBindingLandImpl;
import app.databinding.ChequePaymentBinding;
import app.databinding.CloseDialogBinding;
import app.databinding.CobrarDialogBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.DialogCustomBindingLandImpl;
import app.databinding.CouponDialogBindingLandImpl;
import app.databinding.FragmentAvanceCoberturaPageBindingImpl;
import app.databinding.CustomSpinnerBinding;
import app.databinding.GarneTorTargetCampainItemStepEndBinding;
import app.databinding.DateRangeDialogBinding;
import app.databinding.DateRangeFilterBinding;
import app.databinding.DialogButtonsBinding;
import app.databinding.DialogAmountBinding;
import app.databinding.DialogCobranzasRegistrarPagoTotalBinding;
import app.databinding.DialogCouponBinding;
import app.databinding.DialogOrdersByClientBinding;
import app.databinding.DialogSelectorBinding;
import app.databinding.DialogMessageBinding;
import app.databinding.DrawerLayoutBindingImpl;
import app.databinding.MainDrawerBinding;
import app.databinding.NavDrawerBinding;
import app.databinding.FragmentAvanceCoberturaBinding;
import app.databinding.TabLayoutPagerBinding;
import app.databinding.FocosDetailBinding;
import app.databinding.SalaryFocusBinding;
import app.databinding.DashboardMetricsBinding;
import app.databinding.FragmentAvanceVolumenBindingImpl;
import app.databinding.FragmentAvanceSueldoBinding;
import app.databinding.VolumenItemsBinding;
import app.databinding.LorreBexBinding;
import app.databinding.BeesFragmentBindingImpl;
import app.databinding.FragmentBeesPdvsBinding;
import app.databinding.DashboardChartsBinding;
import app.databinding.FragmentBeesPedidosBindingImpl;
import app.databinding.BillingDocumentDetailBinding;
import app.databinding.ClientsListBinding;
import app.databinding.DorveTiaBinding;
import app.databinding.FragmentClientScoutingPageBindingImpl;
import app.databinding.MapFooterBinding;
import app.databinding.CompanyListBinding;
import app.databinding.CobrarFragmentBinding;
import app.databinding.InvoiceCollectionBinding;
import app.databinding.CobrarBinding;
import app.databinding.CollectionPaymentBinding;
import app.databinding.FragmentReciboDetailBinding;
import app.databinding.ReciboDetailBinding;
import app.databinding.CollectionsReportsBindingImpl;
import app.databinding.ClientSummaryFragmentBinding;
import app.databinding.CombosLoadOrdersBinding;
import app.databinding.FragmentBlueBarTabsBinding;
import app.databinding.SearchableItemListBinding;
import app.databinding.GarneTorFragmentBinding;
import app.databinding.RecyclerItemsBinding;
import app.databinding.GarneTorBinding;
import app.databinding.FragmentGarneTorTodayBindingImpl;
import app.databinding.FragmentDialogDorveTiaMapBinding;
import app.databinding.EnviarDialogBinding;
import app.databinding.SendingDialogBinding;
import app.databinding.FragmentFocusUserBindingImpl;
import app.databinding.FragmentGestionVentasBindingImpl;
import app.databinding.FragmentGestionVentasSelectorBindingImpl;
import app.databinding.AvanceClientesBinding;
import app.databinding.ObleRiaBinding;
import app.databinding.FragmentHistoricalBillingListBindingImpl;
import app.databinding.FragmentHistoricalOperationDateListBindingImpl;
import app.databinding.FragmentHistoricalOperationOrderListBindingImpl;
import app.databinding.FragmentHistoricalShippingDateListBindingImpl;
import app.databinding.HistoricalShippingBindingImpl;
import app.databinding.MainMenuBinding;
import app.databinding.HomeCardsBinding;
import app.databinding.HomeBinding;
import app.databinding.AreYouSellerBinding;
import app.databinding.LoginSellerBinding;
import app.databinding.FragmentLoginSendAuthenticationCodeBindingImpl;
import app.databinding.LoginStep1BindingImpl;
import app.databinding.LoginBinding;
import app.databinding.FragmentLoginWithEmailBindingImpl;
import app.databinding.FragmentMarketPlaceBindingImpl;
import app.databinding.MarketplaceClientDetailBinding;
import app.databinding.PdvChartsBindingImpl;
import app.databinding.MarketplacePedidosBindingImpl;
import app.databinding.FragmentMixGralDetailArticlesBindingImpl;
import app.databinding.TabPagerBinding;
import app.databinding.VolumenBinding;
import app.databinding.ModuloExtraLinkBinding;
import app.databinding.ModuleExtraLinkBinding;
import app.databinding.FragmentNewEditWarehouseBindingImpl;
import app.databinding.OrderReviewBinding;
import app.databinding.TabbedPagerBinding;
import app.databinding.FragmentProductivityDetailBindingImpl;
import app.databinding.FragmentProductivityDetailMonthlyBindingImpl;
import app.databinding.TimeInRouteBinding;
import app.databinding.PdvProfileBindingImpl;
import app.databinding.ObjetivosBindingImpl;
import app.databinding.FragmentProfilePdvCoberturaTabUnBindingImpl;
import app.databinding.CustomerInfoBinding;
import app.databinding.PdvBinding;
import app.databinding.PdvVolumeBinding;
import app.databinding.VolumenGeneralBinding;
import app.databinding.FragmentProfilePdvVolumenGeneralPageBindingImpl;
import app.databinding.PdvVolumenGeneralSubviewBindingImpl;
import app.databinding.FragmentProfilePdvVolumenGeneralSubviewRealBindingImpl;
import app.databinding.FragmentProfilePdvVolumenGeneralTabTotalBindingImpl;
import app.databinding.FragmentProfilePdvVolumenGeneralTabUnBindingImpl;
import app.databinding.ReasonNotBuyingBinding;
import app.databinding.RewardsActiveBindingImpl;
import app.databinding.BossInfoBindingImpl;
import app.databinding.PointsCardBinding;
import app.databinding.SendSummaryBinding;
import app.databinding.OrdersSyncBinding;
import app.databinding.ShippingSummaryBinding;
import app.databinding.SplashBindingImpl;
import app.databinding.FragmentToolsBindingImpl;
import app.databinding.ProgressListBinding;
import app.databinding.UpdateDataBinding;
import app.databinding.FragmentUpdateSuccessfulBindingImpl;
import app.databinding.FragmentWebviewformBindingImpl;
import app.databinding.HeaderDateBinding;
import app.databinding.IibbRetentionBinding;
import app.databinding.InfoDialogBinding;
import app.databinding.PromotionDiscountBinding;
import app.databinding.ListItemTimelineBindingImpl;
import app.databinding.MasterListBinding;
import app.databinding.MessageDialogBinding;
import app.databinding.NavDrawerHeaderBinding;
import app.databinding.DrawerHeaderBinding;
import app.databinding.NearbyClientsDialogBinding;
import app.databinding.OptionSelectorBinding;
import app.databinding.OrderItemCardBinding;
import app.databinding.OrderLoadBinding;
import app.databinding.PaymentDialogBindingImpl;
import app.databinding.PerfectStoreBinding;
import app.databinding.ProductDetailBinding;
import app.databinding.ProgressDotsBinding;
import app.databinding.ReciboNumeroDialogBinding;
import app.databinding.ExpandableItemBinding;
import app.databinding.TimelineRowBinding;
import app.databinding.RewardsCampainStepEndBindingImpl;
import app.databinding.RewardsCampainItemStepStartBindingImpl;
import app.databinding.RewardsCampainSubitemBindingImpl;
import app.databinding.RewardsCampainSubitemValueBindingImpl;
import app.databinding.TransactionItemBinding;
import app.databinding.RoleChangeBinding;
import app.databinding.CoberturaBindingImpl;
import app.databinding.LorreBexDetailItemBindingImpl;
import app.databinding.PieChartItemBinding;
import app.databinding.RowBeesDetailClientDailyBindingImpl;
import app.databinding.RowBeesDetailClientDailyTempBindingImpl;
import app.databinding.RowBeesDetailClientMonthlyBindingImpl;
import app.databinding.PedidoItemBinding;
import app.databinding.ArticleUnitsBinding;
import app.databinding.RowBillingDocumentItemBinding;
import app.databinding.RowBillingListItemBindingImpl;
import app.databinding.DorveTiaRowBindingImpl;
import app.databinding.WarehouseItemBinding;
import app.databinding.ProductGroupsBinding;
import app.databinding.EmpresaPanelBindingImpl;
import app.databinding.CobranzasFacturaPdvBindingImpl;
import app.databinding.PaymentTypeCardBinding;
import app.databinding.ReceiptItemBinding;
import app.databinding.InvoiceRowBinding;
import app.databinding.TextLabelBinding;
import app.databinding.ValidActionBinding;
import app.databinding.SubitemsSellBinding;
import app.databinding.ItemSingleTextBinding;
import app.databinding.RowDailyresumeCoberturaDetailSubitemBindingImpl;
import app.databinding.CoverageProgressBinding;
import app.databinding.ObjectiveBinding;
import app.databinding.ProgressItemBindingImpl;
import app.databinding.ObjetivoItemBinding;
import app.databinding.RowDailyresumeObjetivoBindingImpl;
import app.databinding.DiscountDetailBinding;
import app.databinding.CoverageItemBinding;
import app.databinding.CoverageBinding;
import app.databinding.HistoricDateBinding;
import app.databinding.HistoricoItemBinding;
import app.databinding.ShippingDatesBinding;
import app.databinding.RowShippingDatesBinding;
import app.databinding.RowItemComboListBindingImpl;
import app.databinding.OrderSummaryBinding;
import app.databinding.LoadOrderArticleBinding;
import app.databinding.ArticleTextBinding;
import app.databinding.GroupProductBinding;
import app.databinding.ClientItemBinding;
import app.databinding.OrderStatusBinding;
import app.databinding.OrderItemBinding;
import app.databinding.ItemPercentBinding;
import app.databinding.ProductItemBinding;
import app.databinding.ClientItemBindingImpl;
import app.databinding.ProgressRowBinding;
import app.databinding.OperationReasonBinding;
import app.databinding.IconItemBindingImpl;
import app.databinding.ShippingItemCardBinding;
import app.databinding.RowSimpleArticleBindingImpl;
import app.databinding.ItemIconTitleBinding;
import app.databinding.SalaryItemBinding;
import app.databinding.SimpleArticlesBinding;
import app.databinding.SubitemBinding;
import app.databinding.FragmentBrisaVikBindingImpl;
import app.databinding.TabsPagerBinding;
import app.databinding.DailyResumeTargetCampainItemStepCenterBindingImpl;
import app.databinding.TimelineItemBinding;
import app.databinding.ArticlesCardBinding;
import app.databinding.IconSubtitleBinding;
import app.databinding.CardIconTitleBinding;
import app.databinding.RowIconTitleSubtitleBinding;
import app.databinding.PdvClientsSummaryBinding;
import app.databinding.QuavolinBinding;
import app.databinding.RewardsSummaryBindingImpl;
import app.databinding.SendCardBinding;
import app.databinding.UpdateItemBinding;
import app.databinding.ViewPagerTabsBinding;
import binding.ExtraDataBinderMapper;

import com.fenmelor.masuno.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal ids run from 1 upward with no gaps, in the same order the static block registers
     * the layouts. 0 is left unused because SparseIntArray.get returns 0 for a missing key, so 0
     * has to mean "not a layout of this mapper". The value also picks the factory method: id n is
     * routed to block (n - 1) / 50. Renumbering a constant can therefore move its case into
     * another method's range, and the case must then move with it or getDataBinder gets null for
     * that layout.
     */
    private static final int LAYOUT_A_CARGA_DEVOLUCION2 = 1;
    private static final int LAYOUT_A_CARGA_PED_COMBO = 2;
    private static final int LAYOUT_A_PERFECT_STORE = 3;
    private static final int LAYOUT_ACTIVITYCAMERAFIXED = 4;
    /**
     * The names of these constants are not always spelled like the layout file they stand for.
     * Read the R.layout reference in the static block when tracing a layout, not the constant
     * name.
     */
    private static final int LAYOUT_ACTIVITYMAINBRANDED = 5;
    private static final int LAYOUT_BARCODECAPTURE = 6;
    private static final int LAYOUT_CARDADDNEWCLIENT = 7;
    private static final int LAYOUT_CARDPEDIDOITEM = 8;
    private static final int LAYOUT_CLIENTSCOUTINGDATESCUSTOMDIALOG = 9;
    private static final int LAYOUT_DAILYRESUMETARGETCAMPAINITEM = 10;
    private static final int LAYOUT_DAILYRESUMETARGETCAMPAINITEMSTEPCENTER = 11;
    private static final int LAYOUT_DAILYRESUMETARGETCAMPAINITEMSTEPEND = 12;
    private static final int LAYOUT_DAILYRESUMETARGETCAMPAINITEMSTEPSTART = 13;
    private static final int LAYOUT_DAILYRESUMETARGETCAMPAINSUBITEM = 14;
    private static final int LAYOUT_DAILYRESUMETARGETCAMPAINSUBITEMVALUE = 15;
    private static final int LAYOUT_DIALOGCHECKINCONFIRM = 16;
    private static final int LAYOUT_DIALOGCHECKINOTROPDV = 17;
    private static final int LAYOUT_DIALOGCHECKOUT = 18;
    private static final int LAYOUT_DIALOGCLIENTSCOUTINGACTIONSELECTION = 19;
    private static final int LAYOUT_DIALOGCOBRANZASCUSTOMSPINNERBANCO = 20;
    private static final int LAYOUT_DIALOGCOBRANZASCUSTOMSPINNERTIPOPAGO = 21;
    private static final int LAYOUT_DIALOGCOBRANZASPAGOPARCIAL = 22;
    private static final int LAYOUT_DIALOGCOBRANZASREGISTRARPAGOTOTAL = 23;
    private static final int LAYOUT_DIALOGCOBRANZASREPORTESFECHAS = 24;
    private static final int LAYOUT_DIALOGCOBRANZASTIPOPAGOACUENTA = 25;
    private static final int LAYOUT_DIALOGCOBRANZASTIPOPAGOCHEQUE = 26;
    private static final int LAYOUT_DIALOGCOBRANZASTIPOPAGODEPOSITOBANCARIO = 27;
    private static final int LAYOUT_DIALOGCOBRANZASTIPOPAGOEFECTIVO = 28;
    private static final int LAYOUT_DIALOGCOBRANZASTIPOPAGOOTROS = 29;
    private static final int LAYOUT_DIALOGCOBRANZASTIPOPAGORETENCIONES = 30;
    private static final int LAYOUT_DIALOGCOBRANZASTIPOPAGOTICKET = 31;
    private static final int LAYOUT_DIALOGCOBRANZASTIPOPAGOTRANSFERENCIA = 32;
    private static final int LAYOUT_DIALOGCOUPON = 33;
    /**
     * Ids 33 and 34 belong to layouts with both a default and a landscape tag, so their cases
     * further down build one of two classes. Ids 35 and 36 accept only the default tag.
     */
    private static final int LAYOUT_DIALOGCUSTOM = 34;
    private static final int LAYOUT_DIALOGCUSTOMSUCCESS = 35;
    private static final int LAYOUT_DIALOGCUSTOMVIEW = 36;
    private static final int LAYOUT_DIALOGDETAILSORDERSBYCLIENT = 37;
    private static final int LAYOUT_DIALOGDOWNLOADIMAGES = 38;
    private static final int LAYOUT_DIALOGFRAGMENTADDNEWCLIENT = 39;
    private static final int LAYOUT_DIALOGFRAGMENTNEARBYCLIENTS = 40;
    private static final int LAYOUT_DIALOGSELECTORCUSTOM = 41;
    private static final int LAYOUT_FRAGMENTARTICLEDETAIL = 42;
    private static final int LAYOUT_FRAGMENTARTICLELISTLOADORDERS = 43;
    private static final int LAYOUT_FRAGMENTARTICLELISTSIMPLE = 44;
    private static final int LAYOUT_FRAGMENTAVANCE = 45;
    private static final int LAYOUT_FRAGMENTAVANCECOBERTURA = 46;
    private static final int LAYOUT_FRAGMENTAVANCECOBERTURADETAIL = 47;
    private static final int LAYOUT_FRAGMENTAVANCECOBERTURADETAILPAGE = 48;
    private static final int LAYOUT_FRAGMENTAVANCECOBERTURAPAGE = 49;
    /**
     * Id 50 is the last one in block 0: (50 - 1) / 50 = 0, so its case has to sit in
     * createBindingForLayouts1To50. Id 51 on the next line gives 50 / 50 = 1.
     */
    private static final int LAYOUT_FRAGMENTAVANCEFOCOS = 50;
    /**
     * First id of block 1. Its case opens createBindingForLayouts51To100, directly after id 50
     * closes the previous method.
     */
    private static final int LAYOUT_FRAGMENTAVANCEFOCOSDETAIL = 51;
    private static final int LAYOUT_FRAGMENTAVANCEFOCOSDETAILPAGE = 52;
    private static final int LAYOUT_FRAGMENTAVANCEFOCOSPAGE = 53;
    private static final int LAYOUT_FRAGMENTAVANCEPAGE = 54;
    private static final int LAYOUT_FRAGMENTAVANCEVOLUMEN = 55;
    private static final int LAYOUT_FRAGMENTAVANCEVOLUMENDETAIL = 56;
    private static final int LAYOUT_FRAGMENTAVANCEVOLUMENITEMPAGE = 57;
    private static final int LAYOUT_FRAGMENTAVANCEVOLUMENPAGE = 58;
    private static final int LAYOUT_FRAGMENTBEES = 59;
    private static final int LAYOUT_FRAGMENTBEESDETAIL = 60;
    private static final int LAYOUT_FRAGMENTBEESPAGE = 61;
    private static final int LAYOUT_FRAGMENTBEESPEDIDOS = 62;
    private static final int LAYOUT_FRAGMENTBILLINGDOCUMENTDETAIL = 63;
    private static final int LAYOUT_FRAGMENTCLIENTLIST = 64;
    private static final int LAYOUT_FRAGMENTCLIENTSCOUTING = 65;
    private static final int LAYOUT_FRAGMENTCLIENTSCOUTINGPAGE = 66;
    private static final int LAYOUT_FRAGMENTCLIENTSMAP = 67;
    private static final int LAYOUT_FRAGMENTCOBRANZASEMPRESALIST = 68;
    private static final int LAYOUT_FRAGMENTCOBRANZASFACTURASPDV = 69;
    private static final int LAYOUT_FRAGMENTCOBRANZASPAGOCOMPROBANTE = 70;
    private static final int LAYOUT_FRAGMENTCOBRANZASRECIBOPREVIEW = 71;
    private static final int LAYOUT_FRAGMENTCOBRANZASREPORTES = 72;
    private static final int LAYOUT_FRAGMENTCOBRANZASREPORTESRECIBOSPAGE = 73;
    private static final int LAYOUT_FRAGMENTCOMBOLISTLOADORDERS = 74;
    private static final int LAYOUT_FRAGMENTCOMMERCIALACTION = 75;
    private static final int LAYOUT_FRAGMENTCOMMERCIALACTIONPAGE = 76;
    private static final int LAYOUT_FRAGMENTDAILYRESUMEINCENTIVOS = 77;
    private static final int LAYOUT_FRAGMENTDAILYRESUMETARGETACTIVE = 78;
    /**
     * Registered for R.layout.fragment_garnetor rather than a layout spelled like this constant,
     * and the next id is registered for fragment_garnetor_today. The tags matched in their cases
     * use the resource names.
     */
    private static final int LAYOUT_FRAGMENTDAILYRESUME = 79;
    private static final int LAYOUT_FRAGMENTDAILYRESUMETODAY = 80;
    private static final int LAYOUT_FRAGMENTDIALOGCLIENTSCOUTINGMAP = 81;
    private static final int LAYOUT_FRAGMENTDIALOGRATEMYAPP = 82;
    private static final int LAYOUT_FRAGMENTFOCUSUSER = 83;
    private static final int LAYOUT_FRAGMENTGESTIONVENTAS = 84;
    private static final int LAYOUT_FRAGMENTGESTIONVENTASSELECTOR = 85;
    private static final int LAYOUT_FRAGMENTGESTIONVENTASTOTALVENTAS = 86;
    private static final int LAYOUT_FRAGMENTHISTORICALBILLINGDATELIST = 87;
    private static final int LAYOUT_FRAGMENTHISTORICALBILLINGLIST = 88;
    private static final int LAYOUT_FRAGMENTHISTORICALOPERATIONDATELIST = 89;
    private static final int LAYOUT_FRAGMENTHISTORICALOPERATIONORDERLIST = 90;
    private static final int LAYOUT_FRAGMENTHISTORICALSHIPPINGDATELIST = 91;
    private static final int LAYOUT_FRAGMENTHISTORICALSHIPPINGLIST = 92;
    private static final int LAYOUT_FRAGMENTHOME = 93;
    private static final int LAYOUT_FRAGMENTHOMENEW = 94;
    private static final int LAYOUT_FRAGMENTHOMENEWBRANDED = 95;
    private static final int LAYOUT_FRAGMENTLOGINARYOUSELLER = 96;
    private static final int LAYOUT_FRAGMENTLOGINSELLERCODEOREMAIL = 97;
    private static final int LAYOUT_FRAGMENTLOGINSENDAUTHENTICATIONCODE = 98;
    private static final int LAYOUT_FRAGMENTLOGINSTEP1 = 99;
    /**
     * Id 100 closes block 1 because (100 - 1) / 50 = 1. Id 101 on the next line starts block 2
     * with 100 / 50 = 2.
     */
    private static final int LAYOUT_FRAGMENTLOGINSTEP2 = 100;
    /**
     * First id handled by createBindingForLayouts101To150.
     */
    private static final int LAYOUT_FRAGMENTLOGINWITHEMAIL = 101;
    private static final int LAYOUT_FRAGMENTMARKETPLACE = 102;
    private static final int LAYOUT_FRAGMENTMARKETPLACEDETAIL = 103;
    private static final int LAYOUT_FRAGMENTMARKETPLACEPAGE = 104;
    private static final int LAYOUT_FRAGMENTMARKETPLACEPEDIDOS = 105;
    private static final int LAYOUT_FRAGMENTMIXGRALDETAILARTICLES = 106;
    private static final int LAYOUT_FRAGMENTMIXGRALNEGOCIOCERVEZA = 107;
    private static final int LAYOUT_FRAGMENTMIXGRALNEGOCIOCERVEZAPAGE = 108;
    private static final int LAYOUT_FRAGMENTMODULOEXTRA = 109;
    private static final int LAYOUT_FRAGMENTMODULOEXTRAITEM = 110;
    private static final int LAYOUT_FRAGMENTNEWEDITWAREHOUSE = 111;
    private static final int LAYOUT_FRAGMENTORDERITEMLIST = 112;
    private static final int LAYOUT_FRAGMENTPRODUCTIVITY = 113;
    private static final int LAYOUT_FRAGMENTPRODUCTIVITYDETAIL = 114;
    private static final int LAYOUT_FRAGMENTPRODUCTIVITYDETAILMONTHLY = 115;
    private static final int LAYOUT_FRAGMENTPRODUCTIVITYPAGE = 116;
    private static final int LAYOUT_FRAGMENTPROFILEPDV = 117;
    private static final int LAYOUT_FRAGMENTPROFILEPDVCOBERTURA = 118;
    private static final int LAYOUT_FRAGMENTPROFILEPDVCOBERTURATABUN = 119;
    private static final int LAYOUT_FRAGMENTPROFILEPDVDETAIL = 120;
    private static final int LAYOUT_FRAGMENTPROFILEPDVNEGOCIACIONESSELECTOR = 121;
    private static final int LAYOUT_FRAGMENTPROFILEPDVVOLUMEN = 122;
    private static final int LAYOUT_FRAGMENTPROFILEPDVVOLUMENGENERAL = 123;
    private static final int LAYOUT_FRAGMENTPROFILEPDVVOLUMENGENERALPAGE = 124;
    private static final int LAYOUT_FRAGMENTPROFILEPDVVOLUMENGENERALSUBVIEWHL = 125;
    private static final int LAYOUT_FRAGMENTPROFILEPDVVOLUMENGENERALSUBVIEWREAL = 126;
    private static final int LAYOUT_FRAGMENTPROFILEPDVVOLUMENGENERALTABTOTAL = 127;
    private static final int LAYOUT_FRAGMENTPROFILEPDVVOLUMENGENERALTABUN = 128;
    private static final int LAYOUT_FRAGMENTREASONNOTBUYINGLIST = 129;
    private static final int LAYOUT_FRAGMENTREWARDS = 130;
    private static final int LAYOUT_FRAGMENTREWARDSACTIVE = 131;
    private static final int LAYOUT_FRAGMENTREWARDSPOINTS = 132;
    private static final int LAYOUT_FRAGMENTSEND = 133;
    private static final int LAYOUT_FRAGMENTSENDRESUME = 134;
    private static final int LAYOUT_FRAGMENTSHIPPINGITEMLIST = 135;
    private static final int LAYOUT_FRAGMENTSPLASH = 136;
    private static final int LAYOUT_FRAGMENTTOOLS = 137;
    private static final int LAYOUT_FRAGMENTUPDATE = 138;
    private static final int LAYOUT_FRAGMENTUPDATE2 = 139;
    private static final int LAYOUT_FRAGMENTUPDATESUCCESSFUL = 140;
    private static final int LAYOUT_FRAGMENTWEBVIEWFORM = 141;
    private static final int LAYOUT_HEADERDIVIDER = 142;
    private static final int LAYOUT_ITEMINFODESCUENTO = 143;
    private static final int LAYOUT_LISTITEMTIMELINE = 144;
    private static final int LAYOUT_NAVDRAWERHEADER = 145;
    private static final int LAYOUT_NAVIGATIONVIEWLAYOUT = 146;
    private static final int LAYOUT_REWARDSCAMPAINITEM = 147;
    private static final int LAYOUT_REWARDSCAMPAINITEMSTEPCENTER = 148;
    private static final int LAYOUT_REWARDSCAMPAINITEMSTEPEND = 149;
    /**
     * Last id of block 2: 149 / 50 = 2. Its case is the final one in
     * createBindingForLayouts101To150.
     */
    private static final int LAYOUT_REWARDSCAMPAINITEMSTEPSTART = 150;
    /**
     * Opens block 3: (151 - 1) / 50 = 3, so its case is the first in
     * createBindingForLayouts151To200.
     */
    private static final int LAYOUT_REWARDSCAMPAINSUBITEM = 151;
    private static final int LAYOUT_REWARDSCAMPAINSUBITEMVALUE = 152;
    private static final int LAYOUT_REWARDSPOINTITEM = 153;
    private static final int LAYOUT_ROLECHANGELAYOUT = 154;
    private static final int LAYOUT_ROWAVANCECOBERTURADETAILMASTERHEADER = 155;
    private static final int LAYOUT_ROWAVANCEVOLUMENDETAILITEM = 156;
    private static final int LAYOUT_ROWAVANCEVOLUMENSUBITEM = 157;
    private static final int LAYOUT_ROWBEESDETAILCLIENTDAILY = 158;
    private static final int LAYOUT_ROWBEESDETAILCLIENTDAILYTEMP = 159;
    private static final int LAYOUT_ROWBEESDETAILCLIENTMONTHLY = 160;
    private static final int LAYOUT_ROWBEESPEDIDOCLIENT = 161;
    private static final int LAYOUT_ROWBEESPEDIDODETAILSUBITEM = 162;
    private static final int LAYOUT_ROWBILLINGDOCUMENTITEM = 163;
    private static final int LAYOUT_ROWBILLINGLISTITEM = 164;
    private static final int LAYOUT_ROWCLIENTSCOUTING = 165;
    private static final int LAYOUT_ROWCLIENTWAREHOUSE = 166;
    private static final int LAYOUT_ROWCOBERTURAPDVFOCOSIPS = 167;
    private static final int LAYOUT_ROWCOBRANZASEMPRESALIST = 168;
    private static final int LAYOUT_ROWCOBRANZASFACTURAPDV = 169;
    private static final int LAYOUT_ROWCOBRANZASPAGOCOMPROBANTETIPOPAGODETALLE = 170;
    private static final int LAYOUT_ROWCOBRANZASRECIBOPAGE = 171;
    private static final int LAYOUT_ROWCOBRANZASREPORTERECIBOPREVIEW = 172;
    private static final int LAYOUT_ROWCOBRANZASSPINNERTEXT = 173;
    private static final int LAYOUT_ROWCOMMERCIALACTION = 174;
    private static final int LAYOUT_ROWDAILYRESUMECOBERTURADETAILITEMSELL = 175;
    private static final int LAYOUT_ROWDAILYRESUMECOBERTURADETAILMASTERSUBTITLE = 176;
    private static final int LAYOUT_ROWDAILYRESUMECOBERTURADETAILSUBITEM = 177;
    private static final int LAYOUT_ROWDAILYRESUMECOBERTURAMENSUAL = 178;
    private static final int LAYOUT_ROWDAILYRESUMECOBERTURANUEVO = 179;
    private static final int LAYOUT_ROWDAILYRESUMEFOCOMENSUAL = 180;
    private static final int LAYOUT_ROWDAILYRESUMEFOCOSNUEVO = 181;
    private static final int LAYOUT_ROWDAILYRESUMEOBJETIVO = 182;
    private static final int LAYOUT_ROWDETAILOFDISCOUNT = 183;
    private static final int LAYOUT_ROWFOCOCOBERTURAHEADER = 184;
    private static final int LAYOUT_ROWFOCOITEM = 185;
    private static final int LAYOUT_ROWHISTORICALBILLINGDATE = 186;
    private static final int LAYOUT_ROWHISTORICALOPERATIONDATE = 187;
    private static final int LAYOUT_ROWHISTORICALSHIPPING = 188;
    private static final int LAYOUT_ROWHISTORICALSHIPPINGDATE = 189;
    private static final int LAYOUT_ROWITEMCOMBOLIST = 190;
    private static final int LAYOUT_ROWITEMORDERSBYCLIENT = 191;
    private static final int LAYOUT_ROWITEMPRODUCTOCONCARGA = 192;
    private static final int LAYOUT_ROWMIXGRALDETAILARTICLES = 193;
    private static final int LAYOUT_ROWMIXGRALNEGOCIOCERVEZAGROUPPRODUCTSITEM = 194;
    private static final int LAYOUT_ROWNEARBYCLIENT = 195;
    private static final int LAYOUT_ROWOPERACIONESV2 = 196;
    private static final int LAYOUT_ROWORDERDETAILSUBITEM = 197;
    private static final int LAYOUT_ROWPDVINFOCOBERTURAPRODUCT = 198;
    private static final int LAYOUT_ROWPDVINFOCOBERTURAPRODUCTFOCOIPS = 199;
    /**
     * Id 200 is the last of block 3, since 199 / 50 = 3.
     */
    private static final int LAYOUT_ROWPRODUCTIVITYMONTHLYCLIENTS = 200;

    /**
     * Id 201 starts block 4: 200 / 50 = 4, routed to createBindingForLayouts201To250.
     */
    private static final int LAYOUT_ROWPROFILEPDVVOLUMENGENERALVOLUMENITEM = 201;
    private static final int LAYOUT_ROWREASONNOTBUYING = 202;
    private static final int LAYOUT_ROWSENDITEM = 203;
    private static final int LAYOUT_ROWSHIPPINGITEM = 204;
    private static final int LAYOUT_ROWSIMPLEARTICLE = 205;
    private static final int LAYOUT_ROWUPDATEITEM = 206;
    private static final int LAYOUT_VIEWHOMEARTICLES = 207;

    private static final int LAYOUT_VIEWHOMEBEES = 208;
    private static final int LAYOUT_VIEWHOMEBOTTOMMENU = 209;
    private static final int LAYOUT_VIEWHOMEGENERAL = 210;
    private static final int LAYOUT_VIEWHOMEPDV = 211;
    /**
     * Registered in the static block for R.layout.view_home_quavolin, and its case matches the tag
     * layout/view_home_quavolin_0. Once more the constant is not spelled like the layout.
     */
    private static final int LAYOUT_VIEWHOMERASTRILLAJE = 212;
    private static final int LAYOUT_VIEWHOMEREWARDS = 213;
    private static final int LAYOUT_VIEWHOMESEND = 214;
    /**
     * Highest internal id. createBindingForLayouts201To250 is named for ids up to 250 but has
     * cases only up to 215. New layouts can take 216 to 250 inside that method, whereas 251 would
     * give block 5, which getDataBinder does not route.
     */
    private static final int LAYOUT_VIEWHOMEUPDATE = 215;

    /**
     * Keys are R.layout resource ids and values are the internal ids above; a resource id with no
     * entry reads back as 0. The initial capacity of 215 matches the highest internal id, so the
     * array is sized for the entries put below. The field is public and mutable, and only the
     * static initializer writes to it here.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(215);

    static {
        // The static initializer runs once, when the class is initialized, so the table is
        // complete before getDataBinder can read it. The keys are R.layout references rather than
        // literal numbers because the Android build assigns resource ids, and those numbers can
        // differ from one build to the next.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_carga_devolucion2, LAYOUT_A_CARGA_DEVOLUCION2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_carga_ped_combo, LAYOUT_A_CARGA_PED_COMBO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_perfect_store, LAYOUT_A_PERFECT_STORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_fixed, LAYOUT_ACTIVITYCAMERAFIXED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_masuno, LAYOUT_ACTIVITYMAINBRANDED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.barcode_capture, LAYOUT_BARCODECAPTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_add_new_client, LAYOUT_CARDADDNEWCLIENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_pedido_item, LAYOUT_CARDPEDIDOITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.client_scouting_dates_custom_dialog, LAYOUT_CLIENTSCOUTINGDATESCUSTOMDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_resume_target_campain_item, LAYOUT_DAILYRESUMETARGETCAMPAINITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_resume_target_campain_item_step_center, LAYOUT_DAILYRESUMETARGETCAMPAINITEMSTEPCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_resume_target_campain_item_step_end, LAYOUT_DAILYRESUMETARGETCAMPAINITEMSTEPEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_resume_target_campain_item_step_start, LAYOUT_DAILYRESUMETARGETCAMPAINITEMSTEPSTART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_resume_target_campain_subitem, LAYOUT_DAILYRESUMETARGETCAMPAINSUBITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_resume_target_campain_subitem_value, LAYOUT_DAILYRESUMETARGETCAMPAINSUBITEMVALUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_checkin_confirm, LAYOUT_DIALOGCHECKINCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_checkin_otro_pdv, LAYOUT_DIALOGCHECKINOTROPDV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_checkout, LAYOUT_DIALOGCHECKOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_client_scouting_action_selection, LAYOUT_DIALOGCLIENTSCOUTINGACTIONSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cobranzas_custom_spinner_banco, LAYOUT_DIALOGCOBRANZASCUSTOMSPINNERBANCO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cobranzas_custom_spinner_tipo_pago, LAYOUT_DIALOGCOBRANZASCUSTOMSPINNERTIPOPAGO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cobranzas_pago_parcial, LAYOUT_DIALOGCOBRANZASPAGOPARCIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cobranzas_registrar_pago_total, LAYOUT_DIALOGCOBRANZASREGISTRARPAGOTOTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cobranzas_reportes_fechas, LAYOUT_DIALOGCOBRANZASREPORTESFECHAS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cobranzas_tipo_pago_a_cuenta, LAYOUT_DIALOGCOBRANZASTIPOPAGOACUENTA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cobranzas_tipo_pago_cheque, LAYOUT_DIALOGCOBRANZASTIPOPAGOCHEQUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cobranzas_tipo_pago_deposito_bancario, LAYOUT_DIALOGCOBRANZASTIPOPAGODEPOSITOBANCARIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cobranzas_tipo_pago_efectivo, LAYOUT_DIALOGCOBRANZASTIPOPAGOEFECTIVO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cobranzas_tipo_pago_otros, LAYOUT_DIALOGCOBRANZASTIPOPAGOOTROS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cobranzas_tipo_pago_retenciones, LAYOUT_DIALOGCOBRANZASTIPOPAGORETENCIONES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cobranzas_tipo_pago_ticket, LAYOUT_DIALOGCOBRANZASTIPOPAGOTICKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cobranzas_tipo_pago_transferencia, LAYOUT_DIALOGCOBRANZASTIPOPAGOTRANSFERENCIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coupon, LAYOUT_DIALOGCOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom, LAYOUT_DIALOGCUSTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_success, LAYOUT_DIALOGCUSTOMSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_view, LAYOUT_DIALOGCUSTOMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_details_orders_by_client, LAYOUT_DIALOGDETAILSORDERSBYCLIENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_images, LAYOUT_DIALOGDOWNLOADIMAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_add_new_client, LAYOUT_DIALOGFRAGMENTADDNEWCLIENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_nearby_clients, LAYOUT_DIALOGFRAGMENTNEARBYCLIENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selector_custom, LAYOUT_DIALOGSELECTORCUSTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_detail, LAYOUT_FRAGMENTARTICLEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_list_load_orders, LAYOUT_FRAGMENTARTICLELISTLOADORDERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_list_simple, LAYOUT_FRAGMENTARTICLELISTSIMPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_avance, LAYOUT_FRAGMENTAVANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_avance_cobertura, LAYOUT_FRAGMENTAVANCECOBERTURA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_avance_cobertura_detail, LAYOUT_FRAGMENTAVANCECOBERTURADETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_avance_cobertura_detail_page, LAYOUT_FRAGMENTAVANCECOBERTURADETAILPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_avance_cobertura_page, LAYOUT_FRAGMENTAVANCECOBERTURAPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_avance_focos, LAYOUT_FRAGMENTAVANCEFOCOS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_avance_focos_detail, LAYOUT_FRAGMENTAVANCEFOCOSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_avance_focos_detail_page, LAYOUT_FRAGMENTAVANCEFOCOSDETAILPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_avance_focos_page, LAYOUT_FRAGMENTAVANCEFOCOSPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_avance_page, LAYOUT_FRAGMENTAVANCEPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_avance_volumen, LAYOUT_FRAGMENTAVANCEVOLUMEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_avance_volumen_detail, LAYOUT_FRAGMENTAVANCEVOLUMENDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_avance_volumen_item_page, LAYOUT_FRAGMENTAVANCEVOLUMENITEMPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_avance_volumen_page, LAYOUT_FRAGMENTAVANCEVOLUMENPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bees, LAYOUT_FRAGMENTBEES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bees_detail, LAYOUT_FRAGMENTBEESDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bees_page, LAYOUT_FRAGMENTBEESPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bees_pedidos, LAYOUT_FRAGMENTBEESPEDIDOS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing_document_detail, LAYOUT_FRAGMENTBILLINGDOCUMENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_client_list, LAYOUT_FRAGMENTCLIENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_client_scouting, LAYOUT_FRAGMENTCLIENTSCOUTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_client_scouting_page, LAYOUT_FRAGMENTCLIENTSCOUTINGPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clients_map, LAYOUT_FRAGMENTCLIENTSMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cobranzas_empresa_list, LAYOUT_FRAGMENTCOBRANZASEMPRESALIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cobranzas_facturas_pdv, LAYOUT_FRAGMENTCOBRANZASFACTURASPDV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cobranzas_pago_comprobante, LAYOUT_FRAGMENTCOBRANZASPAGOCOMPROBANTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cobranzas_recibo_preview, LAYOUT_FRAGMENTCOBRANZASRECIBOPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cobranzas_reportes, LAYOUT_FRAGMENTCOBRANZASREPORTES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cobranzas_reportes_recibos_page, LAYOUT_FRAGMENTCOBRANZASREPORTESRECIBOSPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_combo_list_load_orders, LAYOUT_FRAGMENTCOMBOLISTLOADORDERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_commercial_action, LAYOUT_FRAGMENTCOMMERCIALACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_commercial_action_page, LAYOUT_FRAGMENTCOMMERCIALACTIONPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_resume_incentivos, LAYOUT_FRAGMENTDAILYRESUMEINCENTIVOS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_resume_target_active, LAYOUT_FRAGMENTDAILYRESUMETARGETACTIVE);
        // The resource fragment_garnetor is stored under LAYOUT_FRAGMENTDAILYRESUME, id 79. The
        // 51-to-100 method resolves that id by the tag layout/fragment_garnetor_0, which is built
        // from the resource name, not from the constant.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_garnetor, LAYOUT_FRAGMENTDAILYRESUME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_garnetor_today, LAYOUT_FRAGMENTDAILYRESUMETODAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_client_scouting_map, LAYOUT_FRAGMENTDIALOGCLIENTSCOUTINGMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_rate_my_app, LAYOUT_FRAGMENTDIALOGRATEMYAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_focus_user, LAYOUT_FRAGMENTFOCUSUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gestion_ventas, LAYOUT_FRAGMENTGESTIONVENTAS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gestion_ventas_selector, LAYOUT_FRAGMENTGESTIONVENTASSELECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gestion_ventas_total_ventas, LAYOUT_FRAGMENTGESTIONVENTASTOTALVENTAS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_historical_billing_date_list, LAYOUT_FRAGMENTHISTORICALBILLINGDATELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_historical_billing_list, LAYOUT_FRAGMENTHISTORICALBILLINGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_historical_operation_date_list, LAYOUT_FRAGMENTHISTORICALOPERATIONDATELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_historical_operation_order_list, LAYOUT_FRAGMENTHISTORICALOPERATIONORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_historical_shipping_date_list, LAYOUT_FRAGMENTHISTORICALSHIPPINGDATELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_historical_shipping_list, LAYOUT_FRAGMENTHISTORICALSHIPPINGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_new_masuno, LAYOUT_FRAGMENTHOMENEWBRANDED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_are_you_seller, LAYOUT_FRAGMENTLOGINARYOUSELLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_seller_code_or_email, LAYOUT_FRAGMENTLOGINSELLERCODEOREMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_send_authentication_code, LAYOUT_FRAGMENTLOGINSENDAUTHENTICATIONCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_step1, LAYOUT_FRAGMENTLOGINSTEP1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_step2, LAYOUT_FRAGMENTLOGINSTEP2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_with_email, LAYOUT_FRAGMENTLOGINWITHEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_place, LAYOUT_FRAGMENTMARKETPLACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_place_detail, LAYOUT_FRAGMENTMARKETPLACEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_place_page, LAYOUT_FRAGMENTMARKETPLACEPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_place_pedidos, LAYOUT_FRAGMENTMARKETPLACEPEDIDOS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mix_gral_detail_articles, LAYOUT_FRAGMENTMIXGRALDETAILARTICLES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mix_gral_negocio_cerveza, LAYOUT_FRAGMENTMIXGRALNEGOCIOCERVEZA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mix_gral_negocio_cerveza_page, LAYOUT_FRAGMENTMIXGRALNEGOCIOCERVEZAPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modulo_extra, LAYOUT_FRAGMENTMODULOEXTRA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modulo_extra_item, LAYOUT_FRAGMENTMODULOEXTRAITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_edit_warehouse, LAYOUT_FRAGMENTNEWEDITWAREHOUSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_item_list, LAYOUT_FRAGMENTORDERITEMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_productivity, LAYOUT_FRAGMENTPRODUCTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_productivity_detail, LAYOUT_FRAGMENTPRODUCTIVITYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_productivity_detail_monthly, LAYOUT_FRAGMENTPRODUCTIVITYDETAILMONTHLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_productivity_page, LAYOUT_FRAGMENTPRODUCTIVITYPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_pdv, LAYOUT_FRAGMENTPROFILEPDV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_pdv_cobertura, LAYOUT_FRAGMENTPROFILEPDVCOBERTURA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_pdv_cobertura_tab_un, LAYOUT_FRAGMENTPROFILEPDVCOBERTURATABUN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_pdv_detail, LAYOUT_FRAGMENTPROFILEPDVDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_pdv_negociaciones_selector, LAYOUT_FRAGMENTPROFILEPDVNEGOCIACIONESSELECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_pdv_volumen, LAYOUT_FRAGMENTPROFILEPDVVOLUMEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_pdv_volumen_general, LAYOUT_FRAGMENTPROFILEPDVVOLUMENGENERAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_pdv_volumen_general_page, LAYOUT_FRAGMENTPROFILEPDVVOLUMENGENERALPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_pdv_volumen_general_subview_hl, LAYOUT_FRAGMENTPROFILEPDVVOLUMENGENERALSUBVIEWHL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_pdv_volumen_general_subview_real, LAYOUT_FRAGMENTPROFILEPDVVOLUMENGENERALSUBVIEWREAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_pdv_volumen_general_tab_total, LAYOUT_FRAGMENTPROFILEPDVVOLUMENGENERALTABTOTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_pdv_volumen_general_tab_un, LAYOUT_FRAGMENTPROFILEPDVVOLUMENGENERALTABUN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reason_not_buying_list, LAYOUT_FRAGMENTREASONNOTBUYINGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards, LAYOUT_FRAGMENTREWARDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards_active, LAYOUT_FRAGMENTREWARDSACTIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards_points, LAYOUT_FRAGMENTREWARDSPOINTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send, LAYOUT_FRAGMENTSEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_resume, LAYOUT_FRAGMENTSENDRESUME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipping_item_list, LAYOUT_FRAGMENTSHIPPINGITEMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools, LAYOUT_FRAGMENTTOOLS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update, LAYOUT_FRAGMENTUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update2, LAYOUT_FRAGMENTUPDATE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_successful, LAYOUT_FRAGMENTUPDATESUCCESSFUL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webviewform, LAYOUT_FRAGMENTWEBVIEWFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_divider, LAYOUT_HEADERDIVIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_descuento, LAYOUT_ITEMINFODESCUENTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_timeline, LAYOUT_LISTITEMTIMELINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_drawer_header, LAYOUT_NAVDRAWERHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_view_layout, LAYOUT_NAVIGATIONVIEWLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rewards_campain_item, LAYOUT_REWARDSCAMPAINITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rewards_campain_item_step_center, LAYOUT_REWARDSCAMPAINITEMSTEPCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rewards_campain_item_step_end, LAYOUT_REWARDSCAMPAINITEMSTEPEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rewards_campain_item_step_start, LAYOUT_REWARDSCAMPAINITEMSTEPSTART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rewards_campain_subitem, LAYOUT_REWARDSCAMPAINSUBITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rewards_campain_subitem_value, LAYOUT_REWARDSCAMPAINSUBITEMVALUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rewards_point_item, LAYOUT_REWARDSPOINTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.role_change_layout, LAYOUT_ROLECHANGELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_avance_cobertura_detail_master_header, LAYOUT_ROWAVANCECOBERTURADETAILMASTERHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_avance_volumen_detail_item, LAYOUT_ROWAVANCEVOLUMENDETAILITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_avance_volumen_subitem, LAYOUT_ROWAVANCEVOLUMENSUBITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_bees_detail_client_daily, LAYOUT_ROWBEESDETAILCLIENTDAILY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_bees_detail_client_daily_temp, LAYOUT_ROWBEESDETAILCLIENTDAILYTEMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_bees_detail_client_monthly, LAYOUT_ROWBEESDETAILCLIENTMONTHLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_bees_pedido_client, LAYOUT_ROWBEESPEDIDOCLIENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_bees_pedido_detail_subitem, LAYOUT_ROWBEESPEDIDODETAILSUBITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_billing_document_item, LAYOUT_ROWBILLINGDOCUMENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_billing_list_item, LAYOUT_ROWBILLINGLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_client_scouting, LAYOUT_ROWCLIENTSCOUTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_client_warehouse, LAYOUT_ROWCLIENTWAREHOUSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_cobertura_pdv_focos_ips, LAYOUT_ROWCOBERTURAPDVFOCOSIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_cobranzas_empresa_list, LAYOUT_ROWCOBRANZASEMPRESALIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_cobranzas_factura_pdv, LAYOUT_ROWCOBRANZASFACTURAPDV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_cobranzas_pago_comprobante_tipo_pago_detalle, LAYOUT_ROWCOBRANZASPAGOCOMPROBANTETIPOPAGODETALLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_cobranzas_recibo_page, LAYOUT_ROWCOBRANZASRECIBOPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_cobranzas_reporte_recibo_preview, LAYOUT_ROWCOBRANZASREPORTERECIBOPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_cobranzas_spinner_text, LAYOUT_ROWCOBRANZASSPINNERTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_commercial_action, LAYOUT_ROWCOMMERCIALACTION);
        // The row_garnetor_* resources from here through row_garnetor_objetivo map to the
        // LAYOUT_ROWDAILYRESUME* constants, ids 175 to 182. Their cases in the 151-to-200 method
        // check tags that start with layout/row_garnetor_.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_garnetor_cobertura_detail_item_sell, LAYOUT_ROWDAILYRESUMECOBERTURADETAILITEMSELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_garnetor_cobertura_detail_master_subtitle, LAYOUT_ROWDAILYRESUMECOBERTURADETAILMASTERSUBTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_garnetor_cobertura_detail_subitem, LAYOUT_ROWDAILYRESUMECOBERTURADETAILSUBITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_garnetor_cobertura_mensual, LAYOUT_ROWDAILYRESUMECOBERTURAMENSUAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_garnetor_cobertura_nuevo, LAYOUT_ROWDAILYRESUMECOBERTURANUEVO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_garnetor_foco_mensual, LAYOUT_ROWDAILYRESUMEFOCOMENSUAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_garnetor_focos_nuevo, LAYOUT_ROWDAILYRESUMEFOCOSNUEVO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_garnetor_objetivo, LAYOUT_ROWDAILYRESUMEOBJETIVO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_detail_of_discount, LAYOUT_ROWDETAILOFDISCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_foco_cobertura_header, LAYOUT_ROWFOCOCOBERTURAHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_foco_item, LAYOUT_ROWFOCOITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_historical_billing_date, LAYOUT_ROWHISTORICALBILLINGDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_historical_operation_date, LAYOUT_ROWHISTORICALOPERATIONDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_historical_shipping, LAYOUT_ROWHISTORICALSHIPPING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_historical_shipping_date, LAYOUT_ROWHISTORICALSHIPPINGDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_combo_list, LAYOUT_ROWITEMCOMBOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_orders_by_client, LAYOUT_ROWITEMORDERSBYCLIENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_producto_con_carga, LAYOUT_ROWITEMPRODUCTOCONCARGA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_mix_gral_detail_articles, LAYOUT_ROWMIXGRALDETAILARTICLES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_mix_gral_negocio_cerveza_group_products_item, LAYOUT_ROWMIXGRALNEGOCIOCERVEZAGROUPPRODUCTSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_nearby_client, LAYOUT_ROWNEARBYCLIENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_operaciones_v2, LAYOUT_ROWOPERACIONESV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_order_detail_subitem, LAYOUT_ROWORDERDETAILSUBITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pdv_info_cobertura_product, LAYOUT_ROWPDVINFOCOBERTURAPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pdv_info_cobertura_product_foco_ips, LAYOUT_ROWPDVINFOCOBERTURAPRODUCTFOCOIPS);
        // Last entry whose id, 200, routes to block 3. The entries after the blank line route to
        // block 4.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_productivity_monthly_clients, LAYOUT_ROWPRODUCTIVITYMONTHLYCLIENTS);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_profile_pdv_volumen_general_volumen_item, LAYOUT_ROWPROFILEPDVVOLUMENGENERALVOLUMENITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_reason_not_buying, LAYOUT_ROWREASONNOTBUYING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_send_item, LAYOUT_ROWSENDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_shipping_item, LAYOUT_ROWSHIPPINGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_simple_article, LAYOUT_ROWSIMPLEARTICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_update_item, LAYOUT_ROWUPDATEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_articles, LAYOUT_VIEWHOMEARTICLES);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_bees, LAYOUT_VIEWHOMEBEES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_bottom_menu, LAYOUT_VIEWHOMEBOTTOMMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_general, LAYOUT_VIEWHOMEGENERAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_pdv, LAYOUT_VIEWHOMEPDV);
        // view_home_quavolin is registered under LAYOUT_VIEWHOMERASTRILLAJE, id 212, and handled
        // by createBindingForLayouts201To250.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_quavolin, LAYOUT_VIEWHOMERASTRILLAJE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_rewards, LAYOUT_VIEWHOMEREWARDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_send, LAYOUT_VIEWHOMESEND);
        // Last registration, id 215. A layout added after it needs a new constant, an entry here
        // and a case in the block method for its id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_update, LAYOUT_VIEWHOMEUPDATE);
    }

    /**
     * Returns a new one-element list on each call, holding a fresh ExtraDataBinderMapper. The
     * androidx merged mapper that loads this class also registers the returned mappers and asks
     * each of them in turn. A layout id missing from INTERNAL_LAYOUT_ID_LOOKUP, for which
     * getDataBinder returns null, can therefore still be bound by that other mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added below; adding a second dependency only grows
        // the list.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new ExtraDataBinderMapper());
        return result;
    }

    /**
     * Resolves a binding for one root view in three steps: translate the resource id, require a
     * tag, and call the block method chosen by (id - 1) / 50. Worked example:
     * R.layout.fragment_home maps to 93, and (93 - 1) / 50 = 1. createBindingForLayouts51To100
     * then runs and, with the tag layout/fragment_home_0, returns a MainMenuBinding. A resource id
     * not in the table reads 0, and the method returns null without reading the view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get(key) returns 0 when the key is absent, so this line does not throw
        // for an unknown layout. A result of 0 is how the method recognizes a layout that belongs
        // to another mapper.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The table holds only values from 1 to 215, so any id that passes this test lands in one
        // of the five blocks tested below.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be handled here. Views from
            // layouts bound by the dependency mapper are therefore not required to carry a tag.
            final Object tag = view.getTag();
            // The block methods choose a class by the tag string alone, so without a tag no class
            // can be picked. This failure is a plain RuntimeException, unlike the
            // IllegalArgumentException the block methods throw for a tag that does not match. A
            // caller catching only one of the two types will not catch the other.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // internal ids are resolved in blocks of 50, one method per block
            int block = (localizedLayoutId - 1) / 50;
            // Block 0 covers ids 1 to 50: id 1 gives 0 / 50 = 0, and id 50 gives 49 / 50 = 0.
            if(block == 0) {
                return createBindingForLayouts1To50(component, view, localizedLayoutId, tag);
            }
            // Block 1 covers ids 51 to 100: 51 gives 50 / 50 = 1, and 100 gives 99 / 50 = 1.
            if(block == 1) {
                return createBindingForLayouts51To100(component, view, localizedLayoutId, tag);
            }
            // Block 2 covers ids 101 to 150: 101 gives 100 / 50 = 2, and 150 gives 149 / 50 = 2.
            if(block == 2) {
                return createBindingForLayouts101To150(component, view, localizedLayoutId, tag);
            }
            // Block 3 covers ids 151 to 200: 151 gives 150 / 50 = 3, and 200 gives 199 / 50 = 3.
            if(block == 3) {
                return createBindingForLayouts151To200(component, view, localizedLayoutId, tag);
            }
            // Block 4 covers ids 201 to 250; 215, the highest id in the table, gives 214 / 50 = 4.
            // There is no branch for block 5, so an id of 251 or more placed in the table would
            // fall past these tests to the final return.
            if(block == 4) {
                return createBindingForLayouts201To250(component, view, localizedLayoutId, tag);
            }
        }
        // Reached when the table has no entry for layoutId, or when the block number has no branch
        // above. A null returned by a block method goes back through its own return statement, not
        // through this line.
        return null;
    }

    /**
     * Overload for a binding built over several root views. It returns null for a null or empty
     * array before it consults the table. For a layout in the table it only checks that the first
     * view has a tag and throws when it does not. Every path that does not throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Tested first, so that views[0] below is read only when the array exists and has at least
        // one element.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload. A resource id that is not in the table gives 0
        // and skips the tag check altogether.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected; the other views in the array are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Builds the binding for internal ids 1 to 50. Every case compares the tag against its literal
     * tag strings through String.equals called on the literal. A tag that is not a String, or is a
     * String for another layout, therefore just fails the test, and the case throws
     * IllegalArgumentException naming the layout and the tag received. The method is public, so a
     * direct caller may pass a null tag: every comparison then fails and the message ends in
     * "Received: null". An id with no case here returns null.
     */
    public final ViewDataBinding createBindingForLayouts1To50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // No case falls through to the next: each one either returns or throws. The order of the
        // cases has no effect on the result.
        switch(localizedLayoutId) {
            // Id 1. A tag has the form resource folder, a slash, layout file name, then _0;
            // androidx data binding writes it on the root view of each layout it processes. This
            // case accepts only the default "layout" folder, so a copy of a_carga_devolucion2
            // placed in a qualified folder would carry a different tag and reach the throw.
            case  LAYOUT_A_CARGA_DEVOLUCION2:
                if ("layout/a_carga_devolucion2_0".equals(tag)) {
                    // The DataBindingComponent and the view go straight to the binding's
                    // constructor. This mapper keeps no reference to either of them.
                    return new OrderLoadBinding(component, view);
                }
                // String concatenation prints the tag through its toString, so a tag that is not a
                // String still appears readably in the message.
                throw new IllegalArgumentException("The tag for a_carga_devolucion2 is invalid. Received: " + tag);
            case  LAYOUT_A_CARGA_PED_COMBO:
                if ("layout/a_carga_ped_combo_0".equals(tag)) {
                    return new CargaPedidoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for a_carga_ped_combo is invalid. Received: " + tag);
            case  LAYOUT_A_PERFECT_STORE:
                if ("layout/a_perfect_store_0".equals(tag)) {
                    return new PerfectStoreBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for a_perfect_store is invalid. Received: " + tag);
            // Id 4. The binding class is not derived from the layout name: activity_camera_fixed
            // builds CameraCaptureBinding. Renaming a binding class means changing this
            // constructor call as well as its import.
            case  LAYOUT_ACTIVITYCAMERAFIXED:
                if ("layout/activity_camera_fixed_0".equals(tag)) {
                    return new CameraCaptureBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_camera_fixed is invalid. Received: " + tag);
            // Id 5 accepts only the default-folder tag and builds DrawerLayoutBindingImpl, which
            // is constructed directly even though its name ends in Impl.
            case  LAYOUT_ACTIVITYMAINBRANDED:
                if ("layout/activity_main_masuno_0".equals(tag)) {
                    return new DrawerLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main_masuno is invalid. Received: " + tag);
            case  LAYOUT_BARCODECAPTURE:
                if ("layout/barcode_capture_0".equals(tag)) {
                    return new CameraPreviewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for barcode_capture is invalid. Received: " + tag);
            case  LAYOUT_CARDADDNEWCLIENT:
                if ("layout/card_add_new_client_0".equals(tag)) {
                    return new AddNewClientBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for card_add_new_client is invalid. Received: " + tag);
            // Id 8, the last card layout in this block, builds OrderItemCardBinding from the tag
            // layout/card_pedido_item_0.
            case  LAYOUT_CARDPEDIDOITEM:
                if ("layout/card_pedido_item_0".equals(tag)) {
                    return new OrderItemCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for card_pedido_item is invalid. Received: " + tag);
            case  LAYOUT_CLIENTSCOUTINGDATESCUSTOMDIALOG:
                if ("layout/client_scouting_dates_custom_dialog_0".equals(tag)) {
                    return new DateRangeFilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for client_scouting_dates_custom_dialog is invalid. Received: " + tag);
            // Ids 10 to 15 are the daily_resume_target_campain layouts. Each accepts one tag and
            // builds a different class, for example SalaryItemBinding for id 10.
            case  LAYOUT_DAILYRESUMETARGETCAMPAINITEM:
                if ("layout/daily_resume_target_campain_item_0".equals(tag)) {
                    return new SalaryItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for daily_resume_target_campain_item is invalid. Received: " + tag);
            case  LAYOUT_DAILYRESUMETARGETCAMPAINITEMSTEPCENTER:
                if ("layout/daily_resume_target_campain_item_step_center_0".equals(tag)) {
                    return new DailyResumeTargetCampainItemStepCenterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for daily_resume_target_campain_item_step_center is invalid. Received: " + tag);
            case  LAYOUT_DAILYRESUMETARGETCAMPAINITEMSTEPEND:
                if ("layout/daily_resume_target_campain_item_step_end_0".equals(tag)) {
                    return new GarneTorTargetCampainItemStepEndBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for daily_resume_target_campain_item_step_end is invalid. Received: " + tag);
            case  LAYOUT_DAILYRESUMETARGETCAMPAINITEMSTEPSTART:
                if ("layout/daily_resume_target_campain_item_step_start_0".equals(tag)) {
                    return new TimelineItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for daily_resume_target_campain_item_step_start is invalid. Received: " + tag);
            case  LAYOUT_DAILYRESUMETARGETCAMPAINSUBITEM:
                if ("layout/daily_resume_target_campain_subitem_0".equals(tag)) {
                    return new SubitemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for daily_resume_target_campain_subitem is invalid. Received: " + tag);
            case  LAYOUT_DAILYRESUMETARGETCAMPAINSUBITEMVALUE:
                if ("layout/daily_resume_target_campain_subitem_value_0".equals(tag)) {
                    return new ProgressDotsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for daily_resume_target_campain_subitem_value is invalid. Received: " + tag);
            // Id 16 accepts two tags. The landscape tag is set when the layout-land version of
            // dialog_checkin_confirm was inflated, and it builds
            // CheckinConfirmDialogBindingLandImpl; the default tag builds CheckinDialogBinding.
            // The two strings cannot both match, so testing landscape first does not change which
            // class a given tag gets.
            case  LAYOUT_DIALOGCHECKINCONFIRM:
                if ("layout-land/dialog_checkin_confirm_0".equals(tag)) {
                    return new CheckinConfirmDialogBindingLandImpl(component, view);
                }
                if ("layout/dialog_checkin_confirm_0".equals(tag)) {
                    return new CheckinDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_checkin_confirm is invalid. Received: " + tag);
            // Id 17 tests the default tag first, the reverse of id 16; since the strings are
            // disjoint, swapping the two tests leaves the result unchanged. The caller receives a
            // ViewDataBinding and can tell CheckinOtroPdvBindingImpl from
            // CheckinOtroPdvBindingLandImpl only by its runtime type.
            case  LAYOUT_DIALOGCHECKINOTROPDV:
                if ("layout/dialog_checkin_otro_pdv_0".equals(tag)) {
                    return new CheckinOtroPdvBindingImpl(component, view);
                }
                if ("layout-land/dialog_checkin_otro_pdv_0".equals(tag)) {
                    return new CheckinOtroPdvBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_checkin_otro_pdv is invalid. Received: " + tag);
            // Id 18: landscape inflation gives DialogCheckoutBindingLandImpl and default inflation
            // gives CheckoutDialogBinding. Code that casts the result to one of these fails with
            // ClassCastException for the other orientation, unless one type extends the other.
            case  LAYOUT_DIALOGCHECKOUT:
                if ("layout-land/dialog_checkout_0".equals(tag)) {
                    return new DialogCheckoutBindingLandImpl(component, view);
                }
                if ("layout/dialog_checkout_0".equals(tag)) {
                    return new CheckoutDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_checkout is invalid. Received: " + tag);
            // Id 19 is the last dialog before the cobranzas group, and it builds
            // DialogButtonsBinding.
            case  LAYOUT_DIALOGCLIENTSCOUTINGACTIONSELECTION:
                if ("layout/dialog_client_scouting_action_selection_0".equals(tag)) {
                    return new DialogButtonsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_client_scouting_action_selection is invalid. Received: " + tag);
            // Ids 20 to 32 are the dialog_cobranzas layouts, and each is resolved through block 0.
            // Only id 23 among them has a landscape tag.
            case  LAYOUT_DIALOGCOBRANZASCUSTOMSPINNERBANCO:
                if ("layout/dialog_cobranzas_custom_spinner_banco_0".equals(tag)) {
                    return new BankSpinnerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_cobranzas_custom_spinner_banco is invalid. Received: " + tag);
            case  LAYOUT_DIALOGCOBRANZASCUSTOMSPINNERTIPOPAGO:
                if ("layout/dialog_cobranzas_custom_spinner_tipo_pago_0".equals(tag)) {
                    return new CustomSpinnerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_cobranzas_custom_spinner_tipo_pago is invalid. Received: " + tag);
            case  LAYOUT_DIALOGCOBRANZASPAGOPARCIAL:
                if ("layout/dialog_cobranzas_pago_parcial_0".equals(tag)) {
                    return new CobrarDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_cobranzas_pago_parcial is invalid. Received: " + tag);
            // Id 23 builds DialogCobranzasRegistrarPagoTotalBinding for the default tag and
            // ReciboNumeroDialogBinding for the landscape tag. The caller has to be ready for
            // either type depending on which resource variant was inflated.
            case  LAYOUT_DIALOGCOBRANZASREGISTRARPAGOTOTAL:
                if ("layout/dialog_cobranzas_registrar_pago_total_0".equals(tag)) {
                    return new DialogCobranzasRegistrarPagoTotalBinding(component, view);
                }
                if ("layout-land/dialog_cobranzas_registrar_pago_total_0".equals(tag)) {
                    return new ReciboNumeroDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_cobranzas_registrar_pago_total is invalid. Received: " + tag);
            // Id 24, the report date-range dialog, accepts only the default tag and builds
            // DateRangeDialogBinding.
            case  LAYOUT_DIALOGCOBRANZASREPORTESFECHAS:
                if ("layout/dialog_cobranzas_reportes_fechas_0".equals(tag)) {
                    return new DateRangeDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_cobranzas_reportes_fechas is invalid. Received: " + tag);
            case  LAYOUT_DIALOGCOBRANZASTIPOPAGOACUENTA:
                if ("layout/dialog_cobranzas_tipo_pago_a_cuenta_0".equals(tag)) {
                    return new DialogAmountBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_cobranzas_tipo_pago_a_cuenta is invalid. Received: " + tag);
            case  LAYOUT_DIALOGCOBRANZASTIPOPAGOCHEQUE:
                if ("layout/dialog_cobranzas_tipo_pago_cheque_0".equals(tag)) {
                    return new ChequePaymentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_cobranzas_tipo_pago_cheque is invalid. Received: " + tag);
            // Id 27: the deposito_bancario layout builds PaymentChequeDialogBinding. The class
            // comes from this line, not from the layout name, so search here rather than by name
            // when tracing which binding a layout produces.
            case  LAYOUT_DIALOGCOBRANZASTIPOPAGODEPOSITOBANCARIO:
                if ("layout/dialog_cobranzas_tipo_pago_deposito_bancario_0".equals(tag)) {
                    return new PaymentChequeDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_cobranzas_tipo_pago_deposito_bancario is invalid. Received: " + tag);
            // Ids 28 and 29 build different classes: AmountDialogBindingImpl here and
            // AmountDialogBinding in the next case. The two payment dialogs therefore do not
            // return the same binding type.
            case  LAYOUT_DIALOGCOBRANZASTIPOPAGOEFECTIVO:
                if ("layout/dialog_cobranzas_tipo_pago_efectivo_0".equals(tag)) {
                    return new AmountDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_cobranzas_tipo_pago_efectivo is invalid. Received: " + tag);
            case  LAYOUT_DIALOGCOBRANZASTIPOPAGOOTROS:
                if ("layout/dialog_cobranzas_tipo_pago_otros_0".equals(tag)) {
                    return new AmountDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_cobranzas_tipo_pago_otros is invalid. Received: " + tag);
            // Id 30, the retenciones dialog, builds IibbRetentionBinding from its single default
            // tag.
            case  LAYOUT_DIALOGCOBRANZASTIPOPAGORETENCIONES:
                if ("layout/dialog_cobranzas_tipo_pago_retenciones_0".equals(tag)) {
                    return new IibbRetentionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_cobranzas_tipo_pago_retenciones is invalid. Received: " + tag);
            // Id 31 builds PaymentDialogBindingImpl; id 32 below builds CheckPaymentDialogBinding
            // for the transferencia layout.
            case  LAYOUT_DIALOGCOBRANZASTIPOPAGOTICKET:
                if ("layout/dialog_cobranzas_tipo_pago_ticket_0".equals(tag)) {
                    return new PaymentDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_cobranzas_tipo_pago_ticket is invalid. Received: " + tag);
            case  LAYOUT_DIALOGCOBRANZASTIPOPAGOTRANSFERENCIA:
                if ("layout/dialog_cobranzas_tipo_pago_transferencia_0".equals(tag)) {
                    return new CheckPaymentDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_cobranzas_tipo_pago_transferencia is invalid. Received: " + tag);
            // Id 33: the default tag gives DialogCouponBinding and the landscape tag gives
            // CouponDialogBindingLandImpl. Any other folder's tag throws.
            case  LAYOUT_DIALOGCOUPON:
                if ("layout/dialog_coupon_0".equals(tag)) {
                    return new DialogCouponBinding(component, view);
                }
                if ("layout-land/dialog_coupon_0".equals(tag)) {
                    return new CouponDialogBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_coupon is invalid. Received: " + tag);
            // Id 34: landscape gives DialogCustomBindingLandImpl and default gives
            // InfoDialogBinding. Ids 35 and 36 after it are single-tag custom dialogs.
            case  LAYOUT_DIALOGCUSTOM:
                if ("layout-land/dialog_custom_0".equals(tag)) {
                    return new DialogCustomBindingLandImpl(component, view);
                }
                if ("layout/dialog_custom_0".equals(tag)) {
                    return new InfoDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_custom is invalid. Received: " + tag);
            case  LAYOUT_DIALOGCUSTOMSUCCESS:
                if ("layout/dialog_custom_success_0".equals(tag)) {
                    return new CloseDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_custom_success is invalid. Received: " + tag);
            case  LAYOUT_DIALOGCUSTOMVIEW:
                if ("layout/dialog_custom_view_0".equals(tag)) {
                    return new MessageDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_custom_view is invalid. Received: " + tag);
            case  LAYOUT_DIALOGDETAILSORDERSBYCLIENT:
                if ("layout/dialog_details_orders_by_client_0".equals(tag)) {
                    return new DialogOrdersByClientBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_details_orders_by_client is invalid. Received: " + tag);
            // Id 38: the default dialog_download_images tag builds DialogMessageBinding and the
            // landscape tag builds ConfirmDialogBinding, two unrelated class names for one layout
            // id.
            case  LAYOUT_DIALOGDOWNLOADIMAGES:
                if ("layout/dialog_download_images_0".equals(tag)) {
                    return new DialogMessageBinding(component, view);
                }
                if ("layout-land/dialog_download_images_0".equals(tag)) {
                    return new ConfirmDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_download_images is invalid. Received: " + tag);
            // Id 39 builds AddNewClientFragmentBinding. It is a separate class from
            // AddNewClientBinding, which id 7 builds for the card layout.
            case  LAYOUT_DIALOGFRAGMENTADDNEWCLIENT:
                if ("layout/dialog_fragment_add_new_client_0".equals(tag)) {
                    return new AddNewClientFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_add_new_client is invalid. Received: " + tag);
            case  LAYOUT_DIALOGFRAGMENTNEARBYCLIENTS:
                if ("layout/dialog_fragment_nearby_clients_0".equals(tag)) {
                    return new NearbyClientsDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fragment_nearby_clients is invalid. Received: " + tag);
            // Id 41 is the last two-variant layout in this block: default gives
            // DialogSelectorBinding, landscape gives OptionSelectorBinding.
            case  LAYOUT_DIALOGSELECTORCUSTOM:
                if ("layout/dialog_selector_custom_0".equals(tag)) {
                    return new DialogSelectorBinding(component, view);
                }
                if ("layout-land/dialog_selector_custom_0".equals(tag)) {
                    return new OptionSelectorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_selector_custom is invalid. Received: " + tag);
            // Id 42, block (42 - 1) / 50 = 0. Only the default tag is accepted and it builds
            // ProductDetailBinding; a tag from a landscape copy of fragment_article_detail would
            // reach the throw.
            case  LAYOUT_FRAGMENTARTICLEDETAIL:
                if ("layout/fragment_article_detail_0".equals(tag)) {
                    return new ProductDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_article_detail is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTARTICLELISTLOADORDERS:
                if ("layout/fragment_article_list_load_orders_0".equals(tag)) {
                    return new ArticleTotalsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_article_list_load_orders is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTARTICLELISTSIMPLE:
                if ("layout/fragment_article_list_simple_0".equals(tag)) {
                    return new SimpleArticlesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_article_list_simple is invalid. Received: " + tag);
            // Ids 45 to 50 are the first fragment_avance layouts. The rest of that family, from id
            // 51, continues in createBindingForLayouts51To100.
            case  LAYOUT_FRAGMENTAVANCE:
                if ("layout/fragment_avance_0".equals(tag)) {
                    return new TabsPagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_avance is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTAVANCECOBERTURA:
                if ("layout/fragment_avance_cobertura_0".equals(tag)) {
                    return new FragmentAvanceCoberturaBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_avance_cobertura is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTAVANCECOBERTURADETAIL:
                if ("layout/fragment_avance_cobertura_detail_0".equals(tag)) {
                    return new ViewPagerTabsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_avance_cobertura_detail is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTAVANCECOBERTURADETAILPAGE:
                if ("layout/fragment_avance_cobertura_detail_page_0".equals(tag)) {
                    return new MasterListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_avance_cobertura_detail_page is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTAVANCECOBERTURAPAGE:
                if ("layout/fragment_avance_cobertura_page_0".equals(tag)) {
                    return new FragmentAvanceCoberturaPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_avance_cobertura_page is invalid. Received: " + tag);
            // Id 50 is the last case this method can receive from getDataBinder, and it builds
            // FragmentBrisaVikBindingImpl.
            case  LAYOUT_FRAGMENTAVANCEFOCOS:
                if ("layout/fragment_avance_focos_0".equals(tag)) {
                    return new FragmentBrisaVikBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_avance_focos is invalid. Received: " + tag);
        }
        // Reached only for an id with no case above. Through getDataBinder that happens only if a
        // constant from 1 to 50 has no case here, and such a layout would then bind to null.
        return null;
    }

    /**
     * Builds bindings for ids 51 to 100 under the same tag rules as the first block: exact string
     * match, IllegalArgumentException on a mismatch, and null for an id with no case.
     */
    public final ViewDataBinding createBindingForLayouts51To100(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Id 51, the first case of block 1, is the detail layout of the focos group begun with
            // id 50 in the previous method. It builds TabLayoutPagerBinding.
            case  LAYOUT_FRAGMENTAVANCEFOCOSDETAIL:
                if ("layout/fragment_avance_focos_detail_0".equals(tag)) {
                    return new TabLayoutPagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_avance_focos_detail is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTAVANCEFOCOSDETAILPAGE:
                if ("layout/fragment_avance_focos_detail_page_0".equals(tag)) {
                    return new FocosDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_avance_focos_detail_page is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTAVANCEFOCOSPAGE:
                if ("layout/fragment_avance_focos_page_0".equals(tag)) {
                    return new SalaryFocusBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_avance_focos_page is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTAVANCEPAGE:
                if ("layout/fragment_avance_page_0".equals(tag)) {
                    return new DashboardMetricsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_avance_page is invalid. Received: " + tag);
            // Ids 55 to 58 are the volumen layouts of the avance group, each with a single default
            // tag.
            case  LAYOUT_FRAGMENTAVANCEVOLUMEN:
                if ("layout/fragment_avance_volumen_0".equals(tag)) {
                    return new FragmentAvanceVolumenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_avance_volumen is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTAVANCEVOLUMENDETAIL:
                if ("layout/fragment_avance_volumen_detail_0".equals(tag)) {
                    return new FragmentAvanceSueldoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_avance_volumen_detail is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTAVANCEVOLUMENITEMPAGE:
                if ("layout/fragment_avance_volumen_item_page_0".equals(tag)) {
                    return new VolumenItemsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_avance_volumen_item_page is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTAVANCEVOLUMENPAGE:
                if ("layout/fragment_avance_volumen_page_0".equals(tag)) {
                    return new LorreBexBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_avance_volumen_page is invalid. Received: " + tag);
            // Ids 59 to 62 build the bees-prefixed fragments. Only ids 59 and 62 use classes whose
            // names end in Impl.
            case  LAYOUT_FRAGMENTBEES:
                if ("layout/fragment_bees_0".equals(tag)) {
                    return new BeesFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bees is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTBEESDETAIL:
                if ("layout/fragment_bees_detail_0".equals(tag)) {
                    return new FragmentBeesPdvsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bees_detail is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTBEESPAGE:
                if ("layout/fragment_bees_page_0".equals(tag)) {
                    return new DashboardChartsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bees_page is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTBEESPEDIDOS:
                if ("layout/fragment_bees_pedidos_0".equals(tag)) {
                    return new FragmentBeesPedidosBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bees_pedidos is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTBILLINGDOCUMENTDETAIL:
                if ("layout/fragment_billing_document_detail_0".equals(tag)) {
                    return new BillingDocumentDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_billing_document_detail is invalid. Received: " + tag);
            // Id 64, fragment_client_list, builds ClientsListBinding. (64 - 1) / 50 = 1 confirms
            // it belongs in this method.
            case  LAYOUT_FRAGMENTCLIENTLIST:
                if ("layout/fragment_client_list_0".equals(tag)) {
                    return new ClientsListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_client_list is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTCLIENTSCOUTING:
                if ("layout/fragment_client_scouting_0".equals(tag)) {
                    return new DorveTiaBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_client_scouting is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTCLIENTSCOUTINGPAGE:
                if ("layout/fragment_client_scouting_page_0".equals(tag)) {
                    return new FragmentClientScoutingPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_client_scouting_page is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTCLIENTSMAP:
                if ("layout/fragment_clients_map_0".equals(tag)) {
                    return new MapFooterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_clients_map is invalid. Received: " + tag);
            // Id 68 is tested with the default tag first; either of its two accepted tags returns
            // a CompanyListBinding.
            case  LAYOUT_FRAGMENTCOBRANZASEMPRESALIST:
                if ("layout/fragment_cobranzas_empresa_list_0".equals(tag)) {
                    return new CompanyListBinding(component, view);
                }
                // Landscape tag for the same layout id. It builds the same class: the project has
                // no landscape variant of this layout.
                if ("layout-land/fragment_cobranzas_empresa_list_0".equals(tag)) {
                    return new CompanyListBinding(component, view);
                }
                // Still reached by any tag other than the two tested above, including one from
                // another resource folder.
                throw new IllegalArgumentException("The tag for fragment_cobranzas_empresa_list is invalid. Received: " + tag);
            // Id 69: landscape builds InvoiceCollectionBinding and default builds
            // CobrarFragmentBinding.
            case  LAYOUT_FRAGMENTCOBRANZASFACTURASPDV:
                if ("layout-land/fragment_cobranzas_facturas_pdv_0".equals(tag)) {
                    return new InvoiceCollectionBinding(component, view);
                }
                if ("layout/fragment_cobranzas_facturas_pdv_0".equals(tag)) {
                    return new CobrarFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cobranzas_facturas_pdv is invalid. Received: " + tag);
            // Id 70: landscape gives CollectionPaymentBinding and default gives CobrarBinding. Ids
            // 70 and 71 both test the landscape tag first.
            case  LAYOUT_FRAGMENTCOBRANZASPAGOCOMPROBANTE:
                if ("layout-land/fragment_cobranzas_pago_comprobante_0".equals(tag)) {
                    return new CollectionPaymentBinding(component, view);
                }
                if ("layout/fragment_cobranzas_pago_comprobante_0".equals(tag)) {
                    return new CobrarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cobranzas_pago_comprobante is invalid. Received: " + tag);
            // Id 71: landscape gives ReciboDetailBinding and default gives
            // FragmentReciboDetailBinding, so one receipt-preview layout id yields two distinct
            // types.
            case  LAYOUT_FRAGMENTCOBRANZASRECIBOPREVIEW:
                if ("layout-land/fragment_cobranzas_recibo_preview_0".equals(tag)) {
                    return new ReciboDetailBinding(component, view);
                }
                if ("layout/fragment_cobranzas_recibo_preview_0".equals(tag)) {
                    return new FragmentReciboDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cobranzas_recibo_preview is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTCOBRANZASREPORTES:
                if ("layout/fragment_cobranzas_reportes_0".equals(tag)) {
                    return new CollectionsReportsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cobranzas_reportes is invalid. Received: " + tag);
            // Id 73 accepts both tags and builds ClientSummaryFragmentBinding for each, so
            // orientation does not change the type returned for this layout.
            case  LAYOUT_FRAGMENTCOBRANZASREPORTESRECIBOSPAGE:
                if ("layout/fragment_cobranzas_reportes_recibos_page_0".equals(tag)) {
                    return new ClientSummaryFragmentBinding(component, view);
                }
                if ("layout-land/fragment_cobranzas_reportes_recibos_page_0".equals(tag)) {
                    return new ClientSummaryFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cobranzas_reportes_recibos_page is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTCOMBOLISTLOADORDERS:
                if ("layout/fragment_combo_list_load_orders_0".equals(tag)) {
                    return new CombosLoadOrdersBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_combo_list_load_orders is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTCOMMERCIALACTION:
                if ("layout/fragment_commercial_action_0".equals(tag)) {
                    return new FragmentBlueBarTabsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_commercial_action is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTCOMMERCIALACTIONPAGE:
                if ("layout/fragment_commercial_action_page_0".equals(tag)) {
                    return new SearchableItemListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_commercial_action_page is invalid. Received: " + tag);
            // Ids 77 to 80 are the daily resume and garnetor fragments. Their constants say
            // DAILYRESUME while two of their tags say garnetor.
            case  LAYOUT_FRAGMENTDAILYRESUMEINCENTIVOS:
                if ("layout/fragment_daily_resume_incentivos_0".equals(tag)) {
                    return new GarneTorFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_daily_resume_incentivos is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTDAILYRESUMETARGETACTIVE:
                if ("layout/fragment_daily_resume_target_active_0".equals(tag)) {
                    return new RecyclerItemsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_daily_resume_target_active is invalid. Received: " + tag);
            // Id 79 was registered for fragment_garnetor, so the tag accepted is
            // layout/fragment_garnetor_0 despite the constant's wording.
            case  LAYOUT_FRAGMENTDAILYRESUME:
                if ("layout/fragment_garnetor_0".equals(tag)) {
                    return new GarneTorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_garnetor is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTDAILYRESUMETODAY:
                if ("layout/fragment_garnetor_today_0".equals(tag)) {
                    return new FragmentGarneTorTodayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_garnetor_today is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTDIALOGCLIENTSCOUTINGMAP:
                if ("layout/fragment_dialog_client_scouting_map_0".equals(tag)) {
                    return new FragmentDialogDorveTiaMapBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dialog_client_scouting_map is invalid. Received: " + tag);
            // Id 82 tests landscape first: the landscape tag gives SendingDialogBinding and the
            // default tag gives EnviarDialogBinding.
            case  LAYOUT_FRAGMENTDIALOGRATEMYAPP:
                if ("layout-land/fragment_dialog_rate_my_app_0".equals(tag)) {
                    return new SendingDialogBinding(component, view);
                }
                if ("layout/fragment_dialog_rate_my_app_0".equals(tag)) {
                    return new EnviarDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dialog_rate_my_app is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTFOCUSUSER:
                if ("layout/fragment_focus_user_0".equals(tag)) {
                    return new FragmentFocusUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_focus_user is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTGESTIONVENTAS:
                if ("layout/fragment_gestion_ventas_0".equals(tag)) {
                    return new FragmentGestionVentasBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gestion_ventas is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTGESTIONVENTASSELECTOR:
                if ("layout/fragment_gestion_ventas_selector_0".equals(tag)) {
                    return new FragmentGestionVentasSelectorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gestion_ventas_selector is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTGESTIONVENTASTOTALVENTAS:
                if ("layout/fragment_gestion_ventas_total_ventas_0".equals(tag)) {
                    return new AvanceClientesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gestion_ventas_total_ventas is invalid. Received: " + tag);
            // Ids 87 to 92 are the historical list fragments. They mix plain classes and Impl
            // classes, for example ObleRiaBinding for id 87 and
            // FragmentHistoricalBillingListBindingImpl for id 88.
            case  LAYOUT_FRAGMENTHISTORICALBILLINGDATELIST:
                if ("layout/fragment_historical_billing_date_list_0".equals(tag)) {
                    return new ObleRiaBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_historical_billing_date_list is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTHISTORICALBILLINGLIST:
                if ("layout/fragment_historical_billing_list_0".equals(tag)) {
                    return new FragmentHistoricalBillingListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_historical_billing_list is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTHISTORICALOPERATIONDATELIST:
                if ("layout/fragment_historical_operation_date_list_0".equals(tag)) {
                    return new FragmentHistoricalOperationDateListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_historical_operation_date_list is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTHISTORICALOPERATIONORDERLIST:
                if ("layout/fragment_historical_operation_order_list_0".equals(tag)) {
                    return new FragmentHistoricalOperationOrderListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_historical_operation_order_list is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTHISTORICALSHIPPINGDATELIST:
                if ("layout/fragment_historical_shipping_date_list_0".equals(tag)) {
                    return new FragmentHistoricalShippingDateListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_historical_shipping_date_list is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTHISTORICALSHIPPINGLIST:
                if ("layout/fragment_historical_shipping_list_0".equals(tag)) {
                    return new HistoricalShippingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_historical_shipping_list is invalid. Received: " + tag);
            // Id 93, used as the worked example in getDataBinder, gives MainMenuBinding. Ids 94
            // and 95 are the two other home layouts, each with its own class.
            case  LAYOUT_FRAGMENTHOME:
                if ("layout/fragment_home_0".equals(tag)) {
                    return new MainMenuBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTHOMENEW:
                if ("layout/fragment_home_new_0".equals(tag)) {
                    return new HomeCardsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTHOMENEWBRANDED:
                if ("layout/fragment_home_new_masuno_0".equals(tag)) {
                    return new HomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_new_masuno is invalid. Received: " + tag);
            // Ids 96 to 100 are the login fragments, each resolved by a single default tag.
            case  LAYOUT_FRAGMENTLOGINARYOUSELLER:
                if ("layout/fragment_login_are_you_seller_0".equals(tag)) {
                    return new AreYouSellerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_login_are_you_seller is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTLOGINSELLERCODEOREMAIL:
                if ("layout/fragment_login_seller_code_or_email_0".equals(tag)) {
                    return new LoginSellerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_login_seller_code_or_email is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTLOGINSENDAUTHENTICATIONCODE:
                if ("layout/fragment_login_send_authentication_code_0".equals(tag)) {
                    return new FragmentLoginSendAuthenticationCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_login_send_authentication_code is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTLOGINSTEP1:
                if ("layout/fragment_login_step1_0".equals(tag)) {
                    return new LoginStep1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_login_step1 is invalid. Received: " + tag);
            // Id 100 is the last case in block 1, since 99 / 50 = 1. A login layout added after it
            // with id 101 would belong in the next method.
            case  LAYOUT_FRAGMENTLOGINSTEP2:
                if ("layout/fragment_login_step2_0".equals(tag)) {
                    return new LoginBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_login_step2 is invalid. Received: " + tag);
        }
        // Reached only for an id with no case in this switch; getDataBinder routes only ids 51 to
        // 100 here.
        return null;
    }

    /**
     * Builds bindings for ids 101 to 150. The cases are the same tag tests as in the earlier
     * blocks, and ids 145 and 146 are the only two-tag layouts in this range.
     */
    public final ViewDataBinding createBindingForLayouts101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Id 101 gives (101 - 1) / 50 = 2, which is why the last login layout sits here and
            // not with ids 96 to 100.
            case  LAYOUT_FRAGMENTLOGINWITHEMAIL:
                if ("layout/fragment_login_with_email_0".equals(tag)) {
                    return new FragmentLoginWithEmailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_login_with_email is invalid. Received: " + tag);
            // Ids 102 to 105 are the market_place fragments. The page layout, id 104, builds
            // PdvChartsBindingImpl.
            case  LAYOUT_FRAGMENTMARKETPLACE:
                if ("layout/fragment_market_place_0".equals(tag)) {
                    return new FragmentMarketPlaceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_market_place is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTMARKETPLACEDETAIL:
                if ("layout/fragment_market_place_detail_0".equals(tag)) {
                    return new MarketplaceClientDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_market_place_detail is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTMARKETPLACEPAGE:
                if ("layout/fragment_market_place_page_0".equals(tag)) {
                    return new PdvChartsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_market_place_page is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTMARKETPLACEPEDIDOS:
                if ("layout/fragment_market_place_pedidos_0".equals(tag)) {
                    return new MarketplacePedidosBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_market_place_pedidos is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTMIXGRALDETAILARTICLES:
                if ("layout/fragment_mix_gral_detail_articles_0".equals(tag)) {
                    return new FragmentMixGralDetailArticlesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mix_gral_detail_articles is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTMIXGRALNEGOCIOCERVEZA:
                if ("layout/fragment_mix_gral_negocio_cerveza_0".equals(tag)) {
                    return new TabPagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mix_gral_negocio_cerveza is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTMIXGRALNEGOCIOCERVEZAPAGE:
                if ("layout/fragment_mix_gral_negocio_cerveza_page_0".equals(tag)) {
                    return new VolumenBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mix_gral_negocio_cerveza_page is invalid. Received: " + tag);
            // Ids 109 and 110 build similarly named but distinct classes, ModuloExtraLinkBinding
            // and ModuleExtraLinkBinding, one for each layout.
            case  LAYOUT_FRAGMENTMODULOEXTRA:
                if ("layout/fragment_modulo_extra_0".equals(tag)) {
                    return new ModuloExtraLinkBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_modulo_extra is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTMODULOEXTRAITEM:
                if ("layout/fragment_modulo_extra_item_0".equals(tag)) {
                    return new ModuleExtraLinkBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_modulo_extra_item is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTNEWEDITWAREHOUSE:
                if ("layout/fragment_new_edit_warehouse_0".equals(tag)) {
                    return new FragmentNewEditWarehouseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_new_edit_warehouse is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTORDERITEMLIST:
                if ("layout/fragment_order_item_list_0".equals(tag)) {
                    return new OrderReviewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_item_list is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTPRODUCTIVITY:
                if ("layout/fragment_productivity_0".equals(tag)) {
                    return new TabbedPagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_productivity is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTPRODUCTIVITYDETAIL:
                if ("layout/fragment_productivity_detail_0".equals(tag)) {
                    return new FragmentProductivityDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_productivity_detail is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTPRODUCTIVITYDETAILMONTHLY:
                if ("layout/fragment_productivity_detail_monthly_0".equals(tag)) {
                    return new FragmentProductivityDetailMonthlyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_productivity_detail_monthly is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTPRODUCTIVITYPAGE:
                if ("layout/fragment_productivity_page_0".equals(tag)) {
                    return new TimeInRouteBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_productivity_page is invalid. Received: " + tag);
            // Ids 117 to 128 are the profile_pdv layouts, all single-tag, running from the main
            // profile through the volumen_general tabs.
            case  LAYOUT_FRAGMENTPROFILEPDV:
                if ("layout/fragment_profile_pdv_0".equals(tag)) {
                    return new PdvProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_pdv is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTPROFILEPDVCOBERTURA:
                if ("layout/fragment_profile_pdv_cobertura_0".equals(tag)) {
                    return new ObjetivosBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_pdv_cobertura is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTPROFILEPDVCOBERTURATABUN:
                if ("layout/fragment_profile_pdv_cobertura_tab_un_0".equals(tag)) {
                    return new FragmentProfilePdvCoberturaTabUnBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_pdv_cobertura_tab_un is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTPROFILEPDVDETAIL:
                if ("layout/fragment_profile_pdv_detail_0".equals(tag)) {
                    return new CustomerInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_pdv_detail is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTPROFILEPDVNEGOCIACIONESSELECTOR:
                if ("layout/fragment_profile_pdv_negociaciones_selector_0".equals(tag)) {
                    return new PdvBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_pdv_negociaciones_selector is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTPROFILEPDVVOLUMEN:
                if ("layout/fragment_profile_pdv_volumen_0".equals(tag)) {
                    return new PdvVolumeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_pdv_volumen is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTPROFILEPDVVOLUMENGENERAL:
                if ("layout/fragment_profile_pdv_volumen_general_0".equals(tag)) {
                    return new VolumenGeneralBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_pdv_volumen_general is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTPROFILEPDVVOLUMENGENERALPAGE:
                if ("layout/fragment_profile_pdv_volumen_general_page_0".equals(tag)) {
                    return new FragmentProfilePdvVolumenGeneralPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_pdv_volumen_general_page is invalid. Received: " + tag);
            // Id 125 is the subview_hl layout and builds PdvVolumenGeneralSubviewBindingImpl; id
            // 126, subview_real, builds a different Impl class.
            case  LAYOUT_FRAGMENTPROFILEPDVVOLUMENGENERALSUBVIEWHL:
                if ("layout/fragment_profile_pdv_volumen_general_subview_hl_0".equals(tag)) {
                    return new PdvVolumenGeneralSubviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_pdv_volumen_general_subview_hl is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTPROFILEPDVVOLUMENGENERALSUBVIEWREAL:
                if ("layout/fragment_profile_pdv_volumen_general_subview_real_0".equals(tag)) {
                    return new FragmentProfilePdvVolumenGeneralSubviewRealBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_pdv_volumen_general_subview_real is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTPROFILEPDVVOLUMENGENERALTABTOTAL:
                if ("layout/fragment_profile_pdv_volumen_general_tab_total_0".equals(tag)) {
                    return new FragmentProfilePdvVolumenGeneralTabTotalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_pdv_volumen_general_tab_total is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTPROFILEPDVVOLUMENGENERALTABUN:
                if ("layout/fragment_profile_pdv_volumen_general_tab_un_0".equals(tag)) {
                    return new FragmentProfilePdvVolumenGeneralTabUnBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_pdv_volumen_general_tab_un is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTREASONNOTBUYINGLIST:
                if ("layout/fragment_reason_not_buying_list_0".equals(tag)) {
                    return new ReasonNotBuyingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_reason_not_buying_list is invalid. Received: " + tag);
            // Ids 130 to 132 are the rewards fragments. Id 130 builds BossInfoBindingImpl.
            case  LAYOUT_FRAGMENTREWARDS:
                if ("layout/fragment_rewards_0".equals(tag)) {
                    return new BossInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTREWARDSACTIVE:
                if ("layout/fragment_rewards_active_0".equals(tag)) {
                    return new RewardsActiveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_rewards_active is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTREWARDSPOINTS:
                if ("layout/fragment_rewards_points_0".equals(tag)) {
                    return new PointsCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_rewards_points is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTSEND:
                if ("layout/fragment_send_0".equals(tag)) {
                    return new SendSummaryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_send is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTSENDRESUME:
                if ("layout/fragment_send_resume_0".equals(tag)) {
                    return new OrdersSyncBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_send_resume is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTSHIPPINGITEMLIST:
                if ("layout/fragment_shipping_item_list_0".equals(tag)) {
                    return new ShippingSummaryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shipping_item_list is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTSPLASH:
                if ("layout/fragment_splash_0".equals(tag)) {
                    return new SplashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTTOOLS:
                if ("layout/fragment_tools_0".equals(tag)) {
                    return new FragmentToolsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
            // Ids 138 and 139 are fragment_update and fragment_update2, two separate layouts:
            // UpdateDataBinding here and ProgressListBinding next.
            case  LAYOUT_FRAGMENTUPDATE:
                if ("layout/fragment_update_0".equals(tag)) {
                    return new UpdateDataBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_update is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTUPDATE2:
                if ("layout/fragment_update2_0".equals(tag)) {
                    return new ProgressListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_update2 is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTUPDATESUCCESSFUL:
                if ("layout/fragment_update_successful_0".equals(tag)) {
                    return new FragmentUpdateSuccessfulBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_update_successful is invalid. Received: " + tag);
            case  LAYOUT_FRAGMENTWEBVIEWFORM:
                if ("layout/fragment_webviewform_0".equals(tag)) {
                    return new FragmentWebviewformBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_webviewform is invalid. Received: " + tag);
            case  LAYOUT_HEADERDIVIDER:
                if ("layout/header_divider_0".equals(tag)) {
                    return new HeaderDateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for header_divider is invalid. Received: " + tag);
            case  LAYOUT_ITEMINFODESCUENTO:
                if ("layout/item_info_descuento_0".equals(tag)) {
                    return new PromotionDiscountBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_info_descuento is invalid. Received: " + tag);
            case  LAYOUT_LISTITEMTIMELINE:
                if ("layout/list_item_timeline_0".equals(tag)) {
                    return new ListItemTimelineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_timeline is invalid. Received: " + tag);
            // Id 145: default gives NavDrawerHeaderBinding and landscape gives
            // DrawerHeaderBinding, so the drawer header type depends on the inflated resource
            // folder.
            case  LAYOUT_NAVDRAWERHEADER:
                if ("layout/nav_drawer_header_0".equals(tag)) {
                    return new NavDrawerHeaderBinding(component, view);
                }
                if ("layout-land/nav_drawer_header_0".equals(tag)) {
                    return new DrawerHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for nav_drawer_header is invalid. Received: " + tag);
            // Id 146 tests landscape first: landscape gives NavDrawerBinding and default gives
            // MainDrawerBinding.
            case  LAYOUT_NAVIGATIONVIEWLAYOUT:
                if ("layout-land/navigation_view_layout_0".equals(tag)) {
                    return new NavDrawerBinding(component, view);
                }
                if ("layout/navigation_view_layout_0".equals(tag)) {
                    return new MainDrawerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for navigation_view_layout is invalid. Received: " + tag);
            // Ids 147 to 152 are the rewards_campain layouts, split across blocks: 147 to 150
            // here, and 151 and 152 in the next method.
            case  LAYOUT_REWARDSCAMPAINITEM:
                if ("layout/rewards_campain_item_0".equals(tag)) {
                    return new ExpandableItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for rewards_campain_item is invalid. Received: " + tag);
            case  LAYOUT_REWARDSCAMPAINITEMSTEPCENTER:
                if ("layout/rewards_campain_item_step_center_0".equals(tag)) {
                    return new TimelineRowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for rewards_campain_item_step_center is invalid. Received: " + tag);
            case  LAYOUT_REWARDSCAMPAINITEMSTEPEND:
                if ("layout/rewards_campain_item_step_end_0".equals(tag)) {
                    return new RewardsCampainStepEndBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rewards_campain_item_step_end is invalid. Received: " + tag);
            // Id 150, the last case of block 2 (149 / 50 = 2), builds
            // RewardsCampainItemStepStartBindingImpl.
            case  LAYOUT_REWARDSCAMPAINITEMSTEPSTART:
                if ("layout/rewards_campain_item_step_start_0".equals(tag)) {
                    return new RewardsCampainItemStepStartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rewards_campain_item_step_start is invalid. Received: " + tag);
        }
        // Reached only for an id with no case here; getDataBinder routes only 101 to 150 to this
        // method.
        return null;
    }

    /**
     * Builds bindings for ids 151 to 200, the row layouts and the remaining rewards items. Every
     * case here accepts one default-folder tag.
     */
    public final ViewDataBinding createBindingForLayouts151To200(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Id 151, (151 - 1) / 50 = 3, continues the rewards_campain group from the previous
            // method.
            case  LAYOUT_REWARDSCAMPAINSUBITEM:
                if ("layout/rewards_campain_subitem_0".equals(tag)) {
                    return new RewardsCampainSubitemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rewards_campain_subitem is invalid. Received: " + tag);
            case  LAYOUT_REWARDSCAMPAINSUBITEMVALUE:
                if ("layout/rewards_campain_subitem_value_0".equals(tag)) {
                    return new RewardsCampainSubitemValueBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for rewards_campain_subitem_value is invalid. Received: " + tag);
            case  LAYOUT_REWARDSPOINTITEM:
                if ("layout/rewards_point_item_0".equals(tag)) {
                    return new TransactionItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for rewards_point_item is invalid. Received: " + tag);
            case  LAYOUT_ROLECHANGELAYOUT:
                if ("layout/role_change_layout_0".equals(tag)) {
                    return new RoleChangeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for role_change_layout is invalid. Received: " + tag);
            // Ids 155 to 157 are the avance row layouts; id 156 builds
            // LorreBexDetailItemBindingImpl.
            case  LAYOUT_ROWAVANCECOBERTURADETAILMASTERHEADER:
                if ("layout/row_avance_cobertura_detail_master_header_0".equals(tag)) {
                    return new CoberturaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_avance_cobertura_detail_master_header is invalid. Received: " + tag);
            case  LAYOUT_ROWAVANCEVOLUMENDETAILITEM:
                if ("layout/row_avance_volumen_detail_item_0".equals(tag)) {
                    return new LorreBexDetailItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_avance_volumen_detail_item is invalid. Received: " + tag);
            case  LAYOUT_ROWAVANCEVOLUMENSUBITEM:
                if ("layout/row_avance_volumen_subitem_0".equals(tag)) {
                    return new PieChartItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_avance_volumen_subitem is invalid. Received: " + tag);
            // Ids 158 to 160 are the daily, daily_temp and monthly client rows, each with its own
            // Impl class.
            case  LAYOUT_ROWBEESDETAILCLIENTDAILY:
                if ("layout/row_bees_detail_client_daily_0".equals(tag)) {
                    return new RowBeesDetailClientDailyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_bees_detail_client_daily is invalid. Received: " + tag);
            case  LAYOUT_ROWBEESDETAILCLIENTDAILYTEMP:
                if ("layout/row_bees_detail_client_daily_temp_0".equals(tag)) {
                    return new RowBeesDetailClientDailyTempBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_bees_detail_client_daily_temp is invalid. Received: " + tag);
            case  LAYOUT_ROWBEESDETAILCLIENTMONTHLY:
                if ("layout/row_bees_detail_client_monthly_0".equals(tag)) {
                    return new RowBeesDetailClientMonthlyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_bees_detail_client_monthly is invalid. Received: " + tag);
            case  LAYOUT_ROWBEESPEDIDOCLIENT:
                if ("layout/row_bees_pedido_client_0".equals(tag)) {
                    return new PedidoItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_bees_pedido_client is invalid. Received: " + tag);
            case  LAYOUT_ROWBEESPEDIDODETAILSUBITEM:
                if ("layout/row_bees_pedido_detail_subitem_0".equals(tag)) {
                    return new ArticleUnitsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_bees_pedido_detail_subitem is invalid. Received: " + tag);
            case  LAYOUT_ROWBILLINGDOCUMENTITEM:
                if ("layout/row_billing_document_item_0".equals(tag)) {
                    return new RowBillingDocumentItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_billing_document_item is invalid. Received: " + tag);
            case  LAYOUT_ROWBILLINGLISTITEM:
                if ("layout/row_billing_list_item_0".equals(tag)) {
                    return new RowBillingListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_billing_list_item is invalid. Received: " + tag);
            case  LAYOUT_ROWCLIENTSCOUTING:
                if ("layout/row_client_scouting_0".equals(tag)) {
                    return new DorveTiaRowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_client_scouting is invalid. Received: " + tag);
            case  LAYOUT_ROWCLIENTWAREHOUSE:
                if ("layout/row_client_warehouse_0".equals(tag)) {
                    return new WarehouseItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_client_warehouse is invalid. Received: " + tag);
            case  LAYOUT_ROWCOBERTURAPDVFOCOSIPS:
                if ("layout/row_cobertura_pdv_focos_ips_0".equals(tag)) {
                    return new ProductGroupsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_cobertura_pdv_focos_ips is invalid. Received: " + tag);
            // Ids 168 to 173 are the cobranzas rows. Unlike several cobranzas fragments in block
            // 1, these accept no landscape tag.
            case  LAYOUT_ROWCOBRANZASEMPRESALIST:
                if ("layout/row_cobranzas_empresa_list_0".equals(tag)) {
                    return new EmpresaPanelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_cobranzas_empresa_list is invalid. Received: " + tag);
            case  LAYOUT_ROWCOBRANZASFACTURAPDV:
                if ("layout/row_cobranzas_factura_pdv_0".equals(tag)) {
                    return new CobranzasFacturaPdvBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_cobranzas_factura_pdv is invalid. Received: " + tag);
            case  LAYOUT_ROWCOBRANZASPAGOCOMPROBANTETIPOPAGODETALLE:
                if ("layout/row_cobranzas_pago_comprobante_tipo_pago_detalle_0".equals(tag)) {
                    return new PaymentTypeCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_cobranzas_pago_comprobante_tipo_pago_detalle is invalid. Received: " + tag);
            case  LAYOUT_ROWCOBRANZASRECIBOPAGE:
                if ("layout/row_cobranzas_recibo_page_0".equals(tag)) {
                    return new ReceiptItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_cobranzas_recibo_page is invalid. Received: " + tag);
            case  LAYOUT_ROWCOBRANZASREPORTERECIBOPREVIEW:
                if ("layout/row_cobranzas_reporte_recibo_preview_0".equals(tag)) {
                    return new InvoiceRowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_cobranzas_reporte_recibo_preview is invalid. Received: " + tag);
            case  LAYOUT_ROWCOBRANZASSPINNERTEXT:
                if ("layout/row_cobranzas_spinner_text_0".equals(tag)) {
                    return new TextLabelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_cobranzas_spinner_text is invalid. Received: " + tag);
            case  LAYOUT_ROWCOMMERCIALACTION:
                if ("layout/row_commercial_action_0".equals(tag)) {
                    return new ValidActionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_commercial_action is invalid. Received: " + tag);
            // Ids 175 to 182 carry DAILYRESUME constants while their tags use the row_garnetor_
            // file names registered in the static block.
            case  LAYOUT_ROWDAILYRESUMECOBERTURADETAILITEMSELL:
                if ("layout/row_garnetor_cobertura_detail_item_sell_0".equals(tag)) {
                    return new SubitemsSellBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_garnetor_cobertura_detail_item_sell is invalid. Received: " + tag);
            case  LAYOUT_ROWDAILYRESUMECOBERTURADETAILMASTERSUBTITLE:
                if ("layout/row_garnetor_cobertura_detail_master_subtitle_0".equals(tag)) {
                    return new ItemSingleTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_garnetor_cobertura_detail_master_subtitle is invalid. Received: " + tag);
            case  LAYOUT_ROWDAILYRESUMECOBERTURADETAILSUBITEM:
                if ("layout/row_garnetor_cobertura_detail_subitem_0".equals(tag)) {
                    return new RowDailyresumeCoberturaDetailSubitemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_garnetor_cobertura_detail_subitem is invalid. Received: " + tag);
            case  LAYOUT_ROWDAILYRESUMECOBERTURAMENSUAL:
                if ("layout/row_garnetor_cobertura_mensual_0".equals(tag)) {
                    return new CoverageProgressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_garnetor_cobertura_mensual is invalid. Received: " + tag);
            case  LAYOUT_ROWDAILYRESUMECOBERTURANUEVO:
                if ("layout/row_garnetor_cobertura_nuevo_0".equals(tag)) {
                    return new ObjectiveBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_garnetor_cobertura_nuevo is invalid. Received: " + tag);
            case  LAYOUT_ROWDAILYRESUMEFOCOMENSUAL:
                if ("layout/row_garnetor_foco_mensual_0".equals(tag)) {
                    return new ProgressItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_garnetor_foco_mensual is invalid. Received: " + tag);
            case  LAYOUT_ROWDAILYRESUMEFOCOSNUEVO:
                if ("layout/row_garnetor_focos_nuevo_0".equals(tag)) {
                    return new ObjetivoItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_garnetor_focos_nuevo is invalid. Received: " + tag);
            case  LAYOUT_ROWDAILYRESUMEOBJETIVO:
                if ("layout/row_garnetor_objetivo_0".equals(tag)) {
                    return new RowDailyresumeObjetivoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_garnetor_objetivo is invalid. Received: " + tag);
            case  LAYOUT_ROWDETAILOFDISCOUNT:
                if ("layout/row_detail_of_discount_0".equals(tag)) {
                    return new DiscountDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_detail_of_discount is invalid. Received: " + tag);
            case  LAYOUT_ROWFOCOCOBERTURAHEADER:
                if ("layout/row_foco_cobertura_header_0".equals(tag)) {
                    return new CoverageItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_foco_cobertura_header is invalid. Received: " + tag);
            case  LAYOUT_ROWFOCOITEM:
                if ("layout/row_foco_item_0".equals(tag)) {
                    return new CoverageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_foco_item is invalid. Received: " + tag);
            case  LAYOUT_ROWHISTORICALBILLINGDATE:
                if ("layout/row_historical_billing_date_0".equals(tag)) {
                    return new HistoricDateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_historical_billing_date is invalid. Received: " + tag);
            case  LAYOUT_ROWHISTORICALOPERATIONDATE:
                if ("layout/row_historical_operation_date_0".equals(tag)) {
                    return new HistoricoItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_historical_operation_date is invalid. Received: " + tag);
            case  LAYOUT_ROWHISTORICALSHIPPING:
                if ("layout/row_historical_shipping_0".equals(tag)) {
                    return new ShippingDatesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_historical_shipping is invalid. Received: " + tag);
            case  LAYOUT_ROWHISTORICALSHIPPINGDATE:
                if ("layout/row_historical_shipping_date_0".equals(tag)) {
                    return new RowShippingDatesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_historical_shipping_date is invalid. Received: " + tag);
            case  LAYOUT_ROWITEMCOMBOLIST:
                if ("layout/row_item_combo_list_0".equals(tag)) {
                    return new RowItemComboListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_item_combo_list is invalid. Received: " + tag);
            case  LAYOUT_ROWITEMORDERSBYCLIENT:
                if ("layout/row_item_orders_by_client_0".equals(tag)) {
                    return new OrderSummaryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_item_orders_by_client is invalid. Received: " + tag);
            case  LAYOUT_ROWITEMPRODUCTOCONCARGA:
                if ("layout/row_item_producto_con_carga_0".equals(tag)) {
                    return new LoadOrderArticleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_item_producto_con_carga is invalid. Received: " + tag);
            case  LAYOUT_ROWMIXGRALDETAILARTICLES:
                if ("layout/row_mix_gral_detail_articles_0".equals(tag)) {
                    return new ArticleTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_mix_gral_detail_articles is invalid. Received: " + tag);
            case  LAYOUT_ROWMIXGRALNEGOCIOCERVEZAGROUPPRODUCTSITEM:
                if ("layout/row_mix_gral_negocio_cerveza_group_products_item_0".equals(tag)) {
                    return new GroupProductBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_mix_gral_negocio_cerveza_group_products_item is invalid. Received: " + tag);
            // Id 195 builds ClientItemBinding, while id 200 below builds ClientItemBindingImpl.
            // Both classes are imported separately and are distinct types.
            case  LAYOUT_ROWNEARBYCLIENT:
                if ("layout/row_nearby_client_0".equals(tag)) {
                    return new ClientItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_nearby_client is invalid. Received: " + tag);
            case  LAYOUT_ROWOPERACIONESV2:
                if ("layout/row_operaciones_v2_0".equals(tag)) {
                    return new OrderStatusBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_operaciones_v2 is invalid. Received: " + tag);
            case  LAYOUT_ROWORDERDETAILSUBITEM:
                if ("layout/row_order_detail_subitem_0".equals(tag)) {
                    return new OrderItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_order_detail_subitem is invalid. Received: " + tag);
            case  LAYOUT_ROWPDVINFOCOBERTURAPRODUCT:
                if ("layout/row_pdv_info_cobertura_product_0".equals(tag)) {
                    return new ItemPercentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_pdv_info_cobertura_product is invalid. Received: " + tag);
            case  LAYOUT_ROWPDVINFOCOBERTURAPRODUCTFOCOIPS:
                if ("layout/row_pdv_info_cobertura_product_foco_ips_0".equals(tag)) {
                    return new ProductItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_pdv_info_cobertura_product_foco_ips is invalid. Received: " + tag);
            // Id 200, the last case of block 3 (199 / 50 = 3), builds ClientItemBindingImpl for
            // the monthly clients row.
            case  LAYOUT_ROWPRODUCTIVITYMONTHLYCLIENTS:
                if ("layout/row_productivity_monthly_clients_0".equals(tag)) {
                    return new ClientItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_productivity_monthly_clients is invalid. Received: " + tag);
        }
        // Reached only for an id with no case here; getDataBinder routes only 151 to 200 to this
        // method.
        return null;
    }

    /**
     * Builds bindings for ids 201 to 215. The method's name reserves 201 to 250, and any id in
     * that range without a case returns null.
     */
    public final ViewDataBinding createBindingForLayouts201To250(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Id 201 opens block 4 (200 / 50 = 4). It is the profile volumen row and builds
            // ProgressRowBinding.
            case  LAYOUT_ROWPROFILEPDVVOLUMENGENERALVOLUMENITEM:
                if ("layout/row_profile_pdv_volumen_general_volumen_item_0".equals(tag)) {
                    return new ProgressRowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_profile_pdv_volumen_general_volumen_item is invalid. Received: " + tag);
            case  LAYOUT_ROWREASONNOTBUYING:
                if ("layout/row_reason_not_buying_0".equals(tag)) {
                    return new OperationReasonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_reason_not_buying is invalid. Received: " + tag);
            case  LAYOUT_ROWSENDITEM:
                if ("layout/row_send_item_0".equals(tag)) {
                    return new IconItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_send_item is invalid. Received: " + tag);
            case  LAYOUT_ROWSHIPPINGITEM:
                if ("layout/row_shipping_item_0".equals(tag)) {
                    return new ShippingItemCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_shipping_item is invalid. Received: " + tag);
            case  LAYOUT_ROWSIMPLEARTICLE:
                if ("layout/row_simple_article_0".equals(tag)) {
                    return new RowSimpleArticleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_simple_article is invalid. Received: " + tag);
            case  LAYOUT_ROWUPDATEITEM:
                if ("layout/row_update_item_0".equals(tag)) {
                    return new ItemIconTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_update_item is invalid. Received: " + tag);
            // Ids 207 to 215 are the view_home layouts, each with a single default tag and its own
            // binding class.
            case  LAYOUT_VIEWHOMEARTICLES:
                if ("layout/view_home_articles_0".equals(tag)) {
                    return new ArticlesCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_home_articles is invalid. Received: " + tag);
            case  LAYOUT_VIEWHOMEBEES:
                if ("layout/view_home_bees_0".equals(tag)) {
                    return new IconSubtitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_home_bees is invalid. Received: " + tag);
            case  LAYOUT_VIEWHOMEBOTTOMMENU:
                if ("layout/view_home_bottom_menu_0".equals(tag)) {
                    return new CardIconTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_home_bottom_menu is invalid. Received: " + tag);
            case  LAYOUT_VIEWHOMEGENERAL:
                if ("layout/view_home_general_0".equals(tag)) {
                    return new RowIconTitleSubtitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_home_general is invalid. Received: " + tag);
            case  LAYOUT_VIEWHOMEPDV:
                if ("layout/view_home_pdv_0".equals(tag)) {
                    return new PdvClientsSummaryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_home_pdv is invalid. Received: " + tag);
            // Id 212: the constant is LAYOUT_VIEWHOMERASTRILLAJE but the tag tested is
            // layout/view_home_quavolin_0, matching the resource registered in the static block.
            case  LAYOUT_VIEWHOMERASTRILLAJE:
                if ("layout/view_home_quavolin_0".equals(tag)) {
                    return new QuavolinBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_home_quavolin is invalid. Received: " + tag);
            case  LAYOUT_VIEWHOMEREWARDS:
                if ("layout/view_home_rewards_0".equals(tag)) {
                    return new RewardsSummaryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_home_rewards is invalid. Received: " + tag);
            case  LAYOUT_VIEWHOMESEND:
                if ("layout/view_home_send_0".equals(tag)) {
                    return new SendCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_home_send is invalid. Received: " + tag);
            // Id 215 is the highest id in the table (214 / 50 = 4) and builds UpdateItemBinding.
            case  LAYOUT_VIEWHOMEUPDATE:
                if ("layout/view_home_update_0".equals(tag)) {
                    return new UpdateItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_home_update is invalid. Received: " + tag);
        }
        // Reached for ids 216 to 250, or for any other id passed by a direct caller; no such id is
        // in the lookup table.
        return null;
    }

    /**
     * Returns 0 for every tag, null included, without reading INTERNAL_LAYOUT_ID_LOOKUP, so no
     * layout can be found from a tag string through this mapper.
     */
    @Override
    public int getLayoutId(String tag) {
        // Only DataBindingUtil.bind(View) asks; bindings here are made through getDataBinder.
        return 0;
    }

    /**
     * Maps a binding-variable id to its name by position in a fixed array. Out-of-range ids give
     * null instead of an exception.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The array is rebuilt on every call, and a name's position is its answer. Inserting a
        // name shifts every later result by one: a name added after "model" would make 5 return it
        // instead of "pagerAdapter".
        String[] names = {"_all", "adapter", "listener", "loginViewModel", "model", "pagerAdapter", "presenter",
            "viewModel", "volumenViewModel"};
        // Worked values: 0 gives "_all", 3 gives "loginViewModel", 8 gives "volumenViewModel". 9
        // (equal to names.length) and -1 fail the bounds test and return null.
        return localId >= 0 && localId < names.length ? names[localId] : null;
    }
}
