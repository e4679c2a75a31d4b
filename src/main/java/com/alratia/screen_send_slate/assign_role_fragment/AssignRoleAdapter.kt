/*
 * Shows a list of SlateRoleModel items as either a role card or a single-user status card,
 * choosing the layout per item in getItemViewType. onCreateViewHolder inflates the matching layout
 * and onBindViewHolder passes the item and its position to the matching holder. Every tap in
 * either holder becomes a SendAction handed to the shared onItemClick callback. Tooltips from user
 * cards go through one lazily created AnchoredSnackbar shared by all holders, and the selectable
 * flag set by the caller changes which layout later getItemViewType calls pick.
 */
package com.alratia.screen_send_slate.assign_role_fragment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.list.diff.DiffAdapter
import app.list.diff.ItemDiffCallback
import com.alratia.as_views.AnchoredSnackbar
import com.alratia.as_views.PopupGravity
import com.alratia.screen_send_slate.R
import com.alratia.screen_send_slate.model.SendAction
import com.alratia.screen_send_slate.model.SendOption
import com.alratia.screen_send_slate.model.SendState
import com.alratia.screen_send_slate.model.SlateRoleModel
import com.alratia.screen_send_slate.model.SlateRoleStatus
import com.alratia.screen_send_slate.presentation.SlateColorPalette
import com.alratia.utils_android.ext.changeBackgroundColor
import com.alratia.utils_android.ext.getDrawable
import com.alratia.utils_android.ext.inflate
import com.alratia.utils_android.ext.loadImage
import com.alratia.utils_android.ext.setActive
import com.alratia.utils_android.ext.setCloseIconResources
import com.alratia.utils_android.ext.setOnClick
import com.alratia.utils_android.ext.setOnCloseClick
import com.alratia.utils_android.ext.visible
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import kotlinx.android.extensions.LayoutContainer
import java.util.Locale

internal class AssignRoleAdapter(private val roleColorProvider: SlateColorPalette) : DiffAdapter<SlateRoleModel, RecyclerView.ViewHolder>() {

    companion object {
        /**
         * View type ids; onCreateViewHolder gives the role layout only to ROLE_VIEW and the user
         * layout to any other value.
         */
        private const val ROLE_VIEW = 0
        private const val USER_VIEW = 1
    }

    // default callback
    private object NoOpCallback : (SendAction) -> Unit {
        /**
         * Does nothing, so taps made before the caller assigns onItemClick are dropped without
         * error.
         */
        override fun invoke(action: SendAction) {
        }
    }

    /**
     * Every click lambda reads this property when the tap happens, so assigning a new callback
     * also covers rows that are already bound.
     */
    var onItemClick: (SendAction) -> Unit = NoOpCallback

    /**
     * When true, rows with a known status and a first participant switch to the user layout; when
     * false, every row uses the role layout.
     */
    var selectable = false

    /**
     * Built by HelperFactory on the first tooltip tap; one instance serves all rows.
     */
    private val helper: AnchoredSnackbar by lazy(HelperFactory)

    override fun getDiffCallback(oldItems: List<SlateRoleModel>, newItems: List<SlateRoleModel>): ItemDiffCallback<SlateRoleModel> {
        return ChipDiffCallback(oldItems, newItems)
    }

    /**
     * Example: an owner row gets ROLE_VIEW even when selectable is true; with selectable true, a
     * non-unknown status and a non-null firstParticipant gives USER_VIEW, and a null
     * firstParticipant gives ROLE_VIEW.
     */
    override fun getItemViewType(position: Int): Int {
        // The cast throws ClassCastException if an item is not a SlateRoleModel.
        val item = items[position] as SlateRoleModel
        return when {
            item.isFirstParticipantOwner -> ROLE_VIEW
            selectable && item.status != SlateRoleStatus.UnknownStatus.INSTANCE -> {
                if (item.firstParticipant != null) {
                    USER_VIEW
                } else {
                    ROLE_VIEW
                }
            }
            else -> ROLE_VIEW
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        when (holder) {
            is RoleViewHolder -> {
                holder.bind(items[position] as SlateRoleModel, position)
            }
            is UserViewHolder -> {
                holder.bind(items[position] as SlateRoleModel, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ROLE_VIEW -> RoleViewHolder(parent.inflate(R.layout.item_role))
            else -> UserViewHolder(parent.inflate(R.layout.item_user))
        }
    }

    inner class RoleViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(item: SlateRoleModel, position: Int) {
            val containerViewWithContext = containerView

            val definitionFieldsDoc = containerViewWithContext.resources.getString(R.string.title_role_documents)
            // Fills the string's placeholders with fieldCount then docCount, in that order;
            // Locale.US keeps the number formatting the same on every device locale.
            val fieldsDocCount = String.format(Locale.US, definitionFieldsDoc, item.fieldCount, item.docCount)

            containerView.findViewById<TextView>(R.id.tv_role_title).apply {
                // Default-access rows show the shared all-users title in place of the role's own
                // title.
                text = if (item.isDefaultAccess) containerViewWithContext.resources.getString(R.string.title_all_users) else item.roleTitle
            }

            containerView.findViewById<TextView>(R.id.tv_fields_and_doc_count).apply {
                text = fieldsDocCount
            }
            containerView.findViewById<TextView>(R.id.tv_role_users_border).apply {
                // Listeners are set again on every bind, so a recycled view always reports the
                // item it currently shows; when isAccessOpen is false the tap does nothing.
                setOnClick {
                    if (item.isAccessOpen) {
                        onItemClick.invoke(SendAction.EnterManually(item))
                    }
                }
            }

            containerView.findViewById<ImageView>(R.id.iv_address_book).apply {
                // INVISIBLE keeps the icon's space, so owner rows keep the same layout width as
                // other rows.
                visibility = if (item.isFirstParticipantOwner) View.INVISIBLE else View.VISIBLE
                setActive(item.isUnrestrictedAccess, 0.32f)
                loadImage(item.addressBookIcon)
                setOnClick {
                    onItemClick.invoke(SendAction.ChooseFromAddressBook(item.distributionType, item.id, item.isDefaultAccess))
                }
            }

            containerView.findViewById<ImageView>(R.id.iv_actions).apply {
                loadImage(item.actionType.titleRes)
                setOnClick {
                    // Parameterized options open a custom message for this role id; any other
                    // option reports More with the item and the position captured at bind time.
                    val action = if (item.actionType is SendOption.ParameterizedOption) {
                        SendAction.MakeCustomMessage(item.id)
                    } else {
                        SendAction.More(item, position)
                    }
                    onItemClick.invoke(action)
                }
            }

            // Default-access rows get the palette's fixed color; other rows take their color from
            // their position in the list.
            val color = if (item.isDefaultAccess) roleColorProvider.getDefaultColor() else roleColorProvider.getColor(position)
            containerView.findViewById<AppCompatImageView>(R.id.iv_role_color).changeBackgroundColor(color)

            // Order matters: bindChips sets the users-border text first, and bindRoleIcon runs
            // later and overwrites it with the distribution title when there are no participants.
            bindChips(item)
            bindUsersCount(item)
            bindAssignTitle(item)
            bindRoleIcon(item)
        }

        private fun bindChips(model: SlateRoleModel) {
            // A recycled holder still holds chips from its previous item, so the group is emptied
            // before new chips are added.
            containerView.findViewById<ChipGroup>(R.id.chip_group).removeAllViews()
            containerView.findViewById<TextView>(R.id.tv_role_users_border).text =
                if (model.hasParticipants) {
                    ""
                } else {
                    containerView.resources.getString(R.string.msg_no_users)
                }
            // Adds one chip per participant; its close button reports an unassign action for that
            // user on this role.
            model.participants.forEach { user ->
                Chip(containerView.context, null, R.attr.participantChipStyle).apply {
                    text = user.name
                    ChipStyler.applyStyle(this, user.accessLevel)
                    setCloseIconResources(canBeRemoved = user.canBeRemoved())
                    setOnCloseClick { onItemClick.invoke(SendAction.UnassignUser(model, user)) }
                }.also {
                    containerView.findViewById<ChipGroup>(R.id.chip_group).addView(it)
                }
            }
        }

        private fun bindAssignTitle(model: SlateRoleModel) {
            containerView.findViewById<TextView>(R.id.tv_assign_title).apply {
                text = containerView.resources.getString(R.string.title_assign)
                // The assign heading appears only on default-access rows.
                visible = model.isDefaultAccess
            }
        }

        private fun bindUsersCount(model: SlateRoleModel) {
            // Owner rows get the selected border; if the drawable lookup returns null, the view
            // keeps whatever background it had before.
            val background = if (model.isFirstParticipantOwner) R.drawable.selected_border else R.drawable.border
            containerView.getDrawable(background)?.let {
                containerView.findViewById<TextView>(R.id.tv_role_users_border).background = it
            }
            containerView.findViewById<TextView>(R.id.tv_role_users_count).apply {
                // The text is null when shareIcon is null, and the count is shown only on owner
                // rows.
                text = model.shareIcon?.let { id -> context.getString(id) }
                visibility = if (model.isFirstParticipantOwner) View.VISIBLE else View.GONE
            }
        }

        private fun bindRoleIcon(model: SlateRoleModel) {
            containerView.findViewById<TextView>(R.id.tv_role_users_border).apply {
                if (model.participants.isEmpty()) {
                    val distributionType = model.distributionType
                    setText(distributionType.titleRes)
                    setCompoundDrawablesWithIntrinsicBounds(getDrawable(distributionType.iconRes), null, null, null)
                } else {
                    // Clears any icon left on a recycled view by an earlier row that had no
                    // participants.
                    setCompoundDrawables(null, null, null, null)
                }
            }
        }
    }

    inner class UserViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(model: SlateRoleModel, position: Int) {
            val containerViewWithContext = containerView
            // A revoked status makes every text view on the card inactive.
            val active = !model.status.isRevoked()

            containerView.findViewById<TextView>(R.id.tv_role_title).apply {
                text = model.roleTitle
                setActive(active)
            }
            containerView.findViewById<TextView>(R.id.tv_fields_and_doc_count).apply {
                val definitionFieldsDoc = containerViewWithContext.resources.getString(R.string.title_role_documents)
                text = String.format(Locale.US, definitionFieldsDoc, model.fieldCount, model.docCount)
                setActive(active)
            }
            containerView.findViewById<TextView>(R.id.tv_first_participant).apply {
                text = model.firstParticipant?.name
                setActive(active)
            }

            containerView.findViewById<Chip>(R.id.chip_status).apply {
                // The status chip only displays the status and ignores taps and long presses.
                isClickable = false
                isLongClickable = false

                setText(model.status.titleRes)
                ChipStyler.applyStyle(this, model.status.attributes)
            }

            containerView.findViewById<ImageView>(R.id.iv_actions).apply {
                setOnClick { onItemClick.invoke(SendAction.More(model, position)) }
                // The actions button is shown only for editable rows.
                visible = model.isEditable
            }

            bindDeclineReason(containerView.findViewById(R.id.iv_decline_reason), model)
            bindAccessRevoked(containerView.findViewById(R.id.iv_access_revoked), containerView, model.status)
            bindReminderStatus(containerView.findViewById(R.id.iv_reminder_status), model.status.inviteStatus)
            bindEmailStatus(containerView.findViewById(R.id.iv_email_status), model.status.inviteStatus)

            // Unlike the role card, the color always comes from the position, with no
            // default-access case.
            containerView.findViewById<AppCompatImageView>(R.id.iv_role_color).changeBackgroundColor(roleColorProvider.getColor(position))
        }

        private fun bindDeclineReason(view: ImageView, role: SlateRoleModel) {
            val hasReason = role.status.hasReason
            view.apply {
                visible = hasReason
                if (hasReason) {
                    // The cast relies on hasReason being true only for DeclinedStatus; any other
                    // status with a reason would make the tap throw ClassCastException.
                    setOnClick { onItemClick.invoke(SendAction.ShowDeclineReason(role.status as SlateRoleStatus.DeclinedStatus)) }
                }
            }
        }

        private fun bindAccessRevoked(view: ImageView, anchor: View, status: SlateRoleStatus) {
            // Unlike the other two tooltips, this one is anchored to the whole row rather than to
            // the icon that was tapped.
            val revokedAccessHint = view.resources.getString(R.string.msg_access_revoked)
            view.apply {
                visible = status.isRevoked()
                if (status.isRevoked()) {
                    setOnClick {
                        val hint = revokedAccessHint
                        helper.show(anchor, hint, PopupGravity.AnchorSideBottom.instance, 0, 0, 0.5f)
                    }
                }
            }
        }

        private fun bindReminderStatus(targetView: ImageView, inviteStatus: SendState) {
            if (inviteStatus is SendState.ReminderSent) {
                targetView.apply {
                    visible = true
                    // Fills the reminder message with the time stored in the ReminderSent state.
                    val hint = resources.getString(R.string.msg_reminder_sent, inviteStatus.sentTime)
                    setOnClick {
                        helper.show(targetView, hint, PopupGravity.AnchorSideBottom.instance, 0, 0, 0.5f)
                    }
                }
            } else {
                targetView.visible = false
            }
        }

        private fun bindEmailStatus(targetView: ImageView, inviteStatus: SendState) {
            if (inviteStatus is SendState.InvitationSentEmail) {
                targetView.apply {
                    // Both the icon and the tooltip text come from the email send state.
                    loadImage(inviteStatus.icon)
                    visible = true
                    val hint = resources.getString(inviteStatus.message)
                    setOnClick { helper.show(targetView, hint, PopupGravity.AnchorSideBottom.instance, 0, 0, 0.5f) }
                }
            } else {
                targetView.visible = false
            }
        }

    }

    // creates the tooltip helper on first access
    private object HelperFactory : () -> AnchoredSnackbar {
        /**
         * Called by lazy only once, on the first read of helper.
         */
        override fun invoke() = AnchoredSnackbar()
    }
}
