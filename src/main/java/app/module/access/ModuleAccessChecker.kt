package app.module.access

import config.FeatureFlags
import com.fenmelor.pic.model.MyApp
import app.messages.PreferencesHelper

object ModuleAccessChecker {

    /**
     * Verifica si el modulo de Marketplace está habilitado de acuerdo a las condiciones
     * proporcionadas.
     *
     * @param isMarketplaceBrand Indica si el grupo es Marketplace.
     * @param isMarketplaceAgent Indica si el agente pertenece a Marketplace.
     * @param isSii Indica si el agente es SII.
     * @return True si el modulo Marketplace está habilitado, de lo contrario, false.
     */
    fun isMarketplaceEnabled(
        isMarketplaceBrand: Boolean,
        isMarketplaceAgent: Boolean,
        isSii: Boolean
    ): Boolean {
        // Both booleans are checked before the flag, giving eight cases; the numbers in the case
        // comments follow no fixed order.
        return if (isSii) {
            // With the feature flag on, offlineMode also enables the module.
            if (FeatureFlags.isEnabled()) {
                // Agent and brand must both hold to allow loadingShown as an extra enabling state.
                if (isMarketplaceAgent && isMarketplaceBrand) {
                    // Caso 3: MarketplaceAgent && MarketplaceBrand && isSii && FF
                    MyApp.sessionActive || MyApp.offlineMode || MyApp.loadingShown
                } else {
                    // Caso 1: !(MarketplaceAgent && MarketplaceBrand) && isSii && FF
                    MyApp.sessionActive || MyApp.offlineMode
                }
            } else {
                if (isMarketplaceAgent && isMarketplaceBrand) {
                    // Caso 4: MarketplaceAgent && MarketplaceBrand && isSii && !FF
                    MyApp.sessionActive || MyApp.loadingShown
                } else {
                    // Caso 2: !(MarketplaceAgent && MarketplaceBrand) && isSii && !FF
                    MyApp.sessionActive
                }
            }
        } else {
            // For agents that are not SII, pendingSync replaces sessionActive as the base
            // condition.
            if (FeatureFlags.isEnabled()) {
                if (isMarketplaceAgent && isMarketplaceBrand) {
                    // Caso 7: MarketplaceAgent && MarketplaceBrand && !isSii && FF
                    MyApp.pendingSync || MyApp.offlineMode || MyApp.loadingShown
                } else {
                    // Caso 5: !(MarketplaceAgent && MarketplaceBrand) && !isSii && FF
                    MyApp.pendingSync || MyApp.offlineMode
                }
            } else {
                if (isMarketplaceAgent && isMarketplaceBrand) {
                    // Caso 8: MarketplaceAgent && MarketplaceBrand && !isSii && !FF
                    MyApp.pendingSync || MyApp.loadingShown
                } else {
                    // Caso 6: !(MarketplaceAgent && MarketplaceBrand) && !isSii && !FF
                    MyApp.pendingSync
                }
            }
        }
    }

    /**
     * Verifica si el modulo Goals (Metas y Avances) está habilitado para el agente.
     *
     * @param isSii Indica si el agente es un SII.
     * @param isMarketplace Indica si el agente pertenece a un marketplace.
     * @return `true` si el módulo de metas y avances está activado, de lo contrario, `false`.
     */
    fun isGoalsModuleEnabled(isSii: Boolean, isMarketplace: Boolean): Boolean =
        if (FeatureFlags.isEnabled()) {
            // Orders360 is required as well only when the agent is both SII and marketplace.
            if (isSii && isMarketplace) {
                // Operands are checked left to right and stop at the first false preference.
                PreferencesHelper.getDefaultBoolean("GoalsAndAdvances") &&
                        PreferencesHelper.getDefaultBoolean("CoverageByBrand") &&
                        PreferencesHelper.getDefaultBoolean("Orders360")
            } else {
                // With the flag on, CoverageByBrand is required in addition to GoalsAndAdvances.
                PreferencesHelper.getDefaultBoolean("GoalsAndAdvances") &&
                        PreferencesHelper.getDefaultBoolean("CoverageByBrand")
            }
        } else {
            if (isSii && isMarketplace) {
                PreferencesHelper.getDefaultBoolean("GoalsAndAdvances") &&
                        PreferencesHelper.getDefaultBoolean("Orders360")
            } else {
                // With the flag off and no SII marketplace agent, only GoalsAndAdvances decides.
                PreferencesHelper.getDefaultBoolean("GoalsAndAdvances")
            }
        }

    /**
     * Verifica si alguno de los otros módulos (Stock, Productivity, Objetives, etc.) está desactivado.
     *
     * @param isSii Indica si el agente es un SII.
     * @param isMarketplace Indica si el agente pertenece a un Market Place.
     * @param isMarketplaceBrand Indica si el agente está afiliado a una marca Market Place.
     * @return True si al menos un modulo está desactivado, de lo contrario, false.
     */
    fun isAnyFeatureDisabled(
        isSii: Boolean,
        isMarketplace: Boolean,
        isMarketplaceBrand: Boolean
    ): Boolean {
        // Marketplace brands check Stock where other agents check GoalsAndAdvances; the flag adds
        // Productivity and, for brands only, drops nothing else.
        return if (isMarketplaceBrand) {
            if (FeatureFlags.isEnabled()) {
                if (isSii && isMarketplace) {
                    // Any one disabled module is enough to return true; the checks stop at the
                    // first one found.
                    !PreferencesHelper.getDefaultBoolean("Stock") ||
                            !PreferencesHelper.getDefaultBoolean("Productivity") ||
                            !PreferencesHelper.getDefaultBoolean("Orders360")
                } else {
                    !PreferencesHelper.getDefaultBoolean("Stock") ||
                            !PreferencesHelper.getDefaultBoolean("Productivity")
                }
            } else {
                if (isSii && isMarketplace) {
                    !PreferencesHelper.getDefaultBoolean("Stock") ||
                            !PreferencesHelper.getDefaultBoolean("Orders360")
                } else {
                    !PreferencesHelper.getDefaultBoolean("Stock")
                }
            }
        } else {
            // For other agents the flag adds CoverageByBrand and Productivity to the modules
            // checked.
            if (FeatureFlags.isEnabled()) {
                if (isSii && isMarketplace) {
                    !PreferencesHelper.getDefaultBoolean("GoalsAndAdvances") ||
                            !PreferencesHelper.getDefaultBoolean("CoverageByBrand") ||
                            !PreferencesHelper.getDefaultBoolean("Productivity") ||
                            !PreferencesHelper.getDefaultBoolean("Orders360")
                } else {
                    !PreferencesHelper.getDefaultBoolean("GoalsAndAdvances") ||
                            !PreferencesHelper.getDefaultBoolean("CoverageByBrand") ||
                            !PreferencesHelper.getDefaultBoolean("Productivity")
                }
            } else {
                if (isSii && isMarketplace) {
                    !PreferencesHelper.getDefaultBoolean("GoalsAndAdvances") ||
                            !PreferencesHelper.getDefaultBoolean("Orders360")
                } else {
                    !PreferencesHelper.getDefaultBoolean("GoalsAndAdvances")
                }
            }
        }
    }
}
