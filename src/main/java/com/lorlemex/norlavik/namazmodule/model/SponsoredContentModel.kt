/*
 * Carries sponsor branding, slogans, links and an optional content list; every field is nullable,
 * so readers must handle missing values.
 */
package com.lorlemex.norlavik.namazmodule.model

data class SponsoredContentModel (
    val baseUrl:String?,
    val contentUrl:String?,
    val logoUrl:String?,
    val sponsorName:String?,
    val recipeSlogan:String?,
    val timerSlogan:String?,
    val logoDeepLink:String?,
    val allContentUrl:String?,
    val contents: List<ContentModel>?
)
