package config

/**
 * The build's switches. This is the masuno build: the masuno flavor checks hold and every optional
 * feature switch is off. Each switch is one constant, so a build that turns a feature on changes
 * it here.
 */
object FeatureFlags {

    /**
     * Private, so the flavor is read only through the functions below. isAlternateBrand and
     * isAlternateFlavor negate it and are false in this build.
     */
    private const val MASUNO = true

    /**
     * These are const, so their values are inlined into the code that reads them; any code that
     * reads them must be recompiled for a change to take effect.
     */
    const val ENABLE_DISCOUNTS = false
    const val ENABLE_ENCRYPTED_LOCAL_DATA = false

    // Flavor
    fun isMasuno() = MASUNO
    /**
     * All these flavor checks return the same constant, so changing MASUNO flips every one of them
     * together.
     */
    fun isMasUno() = MASUNO
    fun isMasunoBrand() = MASUNO
    fun isMasunoBuild() = MASUNO
    fun isMasunoEnabled() = MASUNO
    fun isAlternateBrand() = !MASUNO
    fun isAlternateFlavor() = !MASUNO
    /**
     * Fixed false, independent of MASUNO.
     */
    fun isPed360() = false
    val isEmbedded = false
    val isDistribuidor = false

    // Optional features
    fun isEnabled() = false
    /**
     * Every optional switch is a fixed false, so the code behind them never runs in this build.
     */
    fun isEnabledWithFlag() = false
    fun isFeatureActive() = false
    fun isSecondaryFeatureActive() = false
    fun isFlagA() = false
    fun isFlagC() = false
    fun isFlagUno() = false
    fun isFlagDos() = false
    fun isFlagEnable11() = false
    fun isAddressEnabled() = false
    fun isAutoConfirmEnabled() = false
    fun isAxum2Enabled() = false
    fun isBeesEnabled() = false
    fun isChangeReasonEnabled() = false
    fun isCheckinCheckoutEnabled() = false
    fun isCheckinPriceCheckEnabled() = false
    fun isCiCoEnabled() = false
    fun isClientLimitEnabled() = false
    fun isCodigoClienteIsSucursalEnabled() = false
    fun isCommercialActionsEnabled() = false
    fun isCoverageByBrandEnabled() = false
    fun isDataSyncEnabled() = false
    fun isDeliveriesEnabled() = false
    fun isDirectAccessEnabled() = false
    fun isDistributorModeEnabled() = false
    fun isEncryptionCheckEnabled() = false
    fun isEnvioPedidos360Enabled() = false
    fun isExtendedFeatures() = false
    fun isExtendedMode() = false
    fun isExternalSourcesEnabled() = false
    fun isFullSyncEnabled() = false
    fun isGroupedCleanupEnabled() = false
    fun isLoginV2Enabled() = false
    fun isNoChargeColorEnabled() = false
    fun isOffline() = false
    fun isOrderItemCleanupEnabled() = false
    fun isOrdersFeatureEnabled() = false
    fun isPartnerEnabled() = false
    fun isPerceptionArticleEnabled() = false
    fun isProductivityEnabled() = false
    fun isRestrictedMode() = false
    fun isRolePermissionsEnabled() = false
    fun isSendCancelEnabled() = false
    fun isSimplifiedFlow() = false
    fun isStockCheckEnabled() = false
    fun isTokenUpdateAlways() = false
    fun isTokenUpdateConditional() = false
    fun isTracyEnabled() = false
    fun createsBlockedArticlesByClient() = false
    fun permitePercepcionNegativa() = false
    fun requiresInProgressOrder() = false
    fun usesGeneralBlockedArticles() = false
    fun useCustomFirebase() = false
    fun useDiffTables() = false
    fun useModifiedOrdersTable() = false
    fun useSecondaryFileProvider() = false
    val isActionToolsEnabled = false
    val isAdvancedEnabled = false
    val isColorEnabled = false
    val isCompactLayout = false
    val isExtendedView = false
    val isPendingOrdersEnabled = false
    val isPopupEnabled = false
    val isUnconfirmedOrdersEnabled = false
    val extendedClientDataEnabled = false
}
