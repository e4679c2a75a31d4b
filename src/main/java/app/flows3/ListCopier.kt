/*
 * Drops null entries from an organization list; an all-null input yields an empty list.
 */
package app.flows3

import app.organization.local.OrganizationLocal
import io.reactivex.functions.Function

object ListCopier : Function<List<OrganizationLocal?>, List<OrganizationLocal>> {
    override fun apply(t: List<OrganizationLocal?>): List<OrganizationLocal> {
        return t.filterNotNull()
    }
}
