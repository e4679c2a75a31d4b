/*
 * Holds a single link string as a subtype of SlateSummary.
 */
package com.alratia.api_mailer.entities

import app.api.error.SlateSummary

data class Link(
        val link: String
) : SlateSummary()
