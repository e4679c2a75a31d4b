/*
 * Pairs one page of audit-trail entries with its pagination metadata.
 */
package com.alratia.apiairslate.models.entities.audit_trail

import com.alratia.apiairslate.models.entities.flows.PaginationMeta

data class GetAuditTrailReport(
    val report: List<AuditTrailReport> = listOf(),
    val meta: PaginationMeta?= null
)
