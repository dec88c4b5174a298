/*
 * Gson-mapped holder for a nullable list of cards under "cards".
 */
package com.syneria.client.domainobjects

import com.google.gson.annotations.SerializedName

data class LaxCardArray(

    @SerializedName("cards")
    var cards: List<LaxCard>? = null

)
