/*
 * Converts contact and contact-group entities from the API into the local ContactGroupLocal and
 * ContactLocal records. Each nullable string field becomes an empty string, each nullable count
 * becomes 0, and each nullable flag becomes false, so the local records never hold these nulls.
 * Both methods take the page number the item was fetched on and store it in the record.
 * ContactsRepository calls them while building the combined list for one page.
 */
package com.alratia.android.screen.contacts;

import app.account.ContactGroupLocal;
import app.account.ContactLocal;

import com.alratia.apiairslate.models.entities.contacts.Contact;
import com.alratia.apiairslate.models.entities.contacts.ContactGroup;
import com.alratia.apiairslate.models.entities.contacts.ContactMeta;
import com.alratia.apiairslate.models.entities.contacts.GroupMeta;

import kotlin.jvm.internal.Intrinsics;

public final class ContactMapper {

    /**
     * Maps one group, keeping id, title and member count; the page argument is copied in
     * unchanged.
     */
    public static ContactGroupLocal toLocalGroup(ContactGroup contactGroup, int page) {
        Integer count;

        Intrinsics.checkNotNullParameter(contactGroup, "$this$toLocal");
        String id = contactGroup.getId();
        if (id == null) {
            id = "";
        }
        String title = contactGroup.getTitle();
        String str = title != null ? title : "";
        GroupMeta groupMeta = contactGroup.getGroupMeta();
        // The count comes from the group's meta: a missing meta or a missing count both give 0, so
        // a group whose meta is null is shown with count 0. The fourth argument is always false
        // here.
        return new ContactGroupLocal(id, str, (groupMeta == null || (count = groupMeta.getCount()) == null) ? 0 : count, false, page, 8, null);
    }

    /**
     * Maps one contact field by field; each of the twenty string fields is read once and defaults
     * to an empty string when null.
     */
    public static ContactLocal toLocalContact(Contact contact, int page) {
        Integer count2;
        Boolean justCreated;
        Boolean isCurrentUser;
        Intrinsics.checkNotNullParameter(contact, "$this$toLocal");
        String id = contact.getId();
        if (id == null) {
            id = "";
        }
        String email = contact.getEmail();
        if (email == null) {
            email = "";
        }
        String username = contact.getUsername();
        if (username == null) {
            username = "";
        }
        String source = contact.getSource();
        if (source == null) {
            source = "";
        }
        String firstName = contact.getFirstName();
        if (firstName == null) {
            firstName = "";
        }
        String lastName = contact.getLastName();
        if (lastName == null) {
            lastName = "";
        }
        String phoneNumber = contact.getPhoneNumber();
        if (phoneNumber == null) {
            phoneNumber = "";
        }
        String phoneFormatted = contact.getPhoneFormatted();
        if (phoneFormatted == null) {
            phoneFormatted = "";
        }
        String faxNumber = contact.getFaxNumber();
        if (faxNumber == null) {
            faxNumber = "";
        }
        String faxFormatted = contact.getFaxFormatted();
        if (faxFormatted == null) {
            faxFormatted = "";
        }
        String company = contact.getCompany();
        if (company == null) {
            company = "";
        }
        String position = contact.getPosition();
        if (position == null) {
            position = "";
        }
        String country = contact.getCountry();
        if (country == null) {
            country = "";
        }
        String state = contact.getState();
        if (state == null) {
            state = "";
        }
        String city = contact.getCity();
        if (city == null) {
            city = "";
        }
        String avatar = contact.getAvatar();
        if (avatar == null) {
            avatar = "";
        }
        String addressLine1 = contact.getAddressLine1();
        if (addressLine1 == null) {
            addressLine1 = "";
        }
        String addressLine2 = contact.getAddressLine2();
        if (addressLine2 == null) {
            addressLine2 = "";
        }
        String createdAt = contact.getCreatedAt();
        if (createdAt == null) {
            createdAt = "";
        }
        String updatedAt = contact.getUpdatedAt();
        if (updatedAt == null) {
            updatedAt = "";
        }
        // areEqual against Boolean.TRUE turns a null isMember into false, so only an explicit true
        // marks the contact as a member.
        boolean isMember = Intrinsics.areEqual(contact.isMember(), Boolean.TRUE);
        ContactMeta meta = contact.getMeta();
        // Each of the three meta-derived values reads getMeta() again and guards its own null:
        // missing meta or a missing count gives 0.
        int intValue = (meta == null || (count2 = meta.getCount()) == null) ? 0 : count2.intValue();
        ContactMeta meta2 = contact.getMeta();
        // justCreated is false both when meta is missing and when the flag itself is null.
        boolean booleanValue = (meta2 == null || (justCreated = meta2.getJustCreated()) == null) ? false : justCreated.booleanValue();
        ContactMeta meta3 = contact.getMeta();
        // isCurrentUser is resolved inline with the same null rule as justCreated; the argument
        // after page is always false.
        return new ContactLocal(id, email, username, source, firstName, lastName, phoneNumber, phoneFormatted, faxNumber, faxFormatted, company, position, country, state, city, avatar, addressLine1, addressLine2, createdAt, updatedAt, isMember, intValue, booleanValue, (meta3 == null || (isCurrentUser = meta3.isCurrentUser()) == null) ? false : isCurrentUser.booleanValue(), page, false, 33554432, null);
    }
}
