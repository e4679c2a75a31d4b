/*
 * Converts a nullable API Organization to an OrganizationLocal, passing false as the second
 * argument; null input returns null.
 */
package app.flows3

import app.organization.local.OrganizationLocal
import app.organization.local.OrganizationLocalKt
import com.alratia.apiairslate.models.entities.organizations.Organization

object OrganizationMapper : (Organization?) -> OrganizationLocal? {
    override fun invoke(input: Organization?): OrganizationLocal? {
        return input?.let { OrganizationLocalKt.toOrganizationLocal(it, false) }
    }
}
