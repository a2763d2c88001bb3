/*
 * Binds ModelQuery to GarneTorTargetCampaignGroup without adding any queries of its own.
 */
package com.fenmelor.pic.data.garnetor

import com.fenmelor.pic.model.garnetor.GarneTorTargetCampaignGroup
import com.fenmelor.pic.util.ModelQuery

class GarneTorCampaignGroupQueries: ModelQuery<GarneTorTargetCampaignGroup>()
