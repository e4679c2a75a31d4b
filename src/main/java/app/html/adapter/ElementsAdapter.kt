/*
 * Shows a list of HtmlField items in a RecyclerView, building a view and holder for each type id
 * and binding each item according to its class. setItems replaces items and dispatches a DiffUtil
 * result. onCreateViewHolder maps getTypeId() values to view and holder pairs, and
 * onBindViewHolder casts the holder to the kind the item needs. Attached holders are tracked in
 * holdersById by view id so that updateGroupState can reach them, and detaching a holder unbinds
 * it and drops it from the map. When the adapter is attached to a RecyclerView, the view cache and
 * prefetch are turned off, so holders come back only through binding.
 */
package app.html.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.attachment.list.AttachmentsView
import app.attachment.list.HtmlAttachmentUiItem
import app.html.choice.HtmlChoiceUiItem
import app.dropdown.OtherOptionDropDownView
import app.ui.options.view.ChoiceOptionView
import app.ui.options.view.OptionView
import app.choice.ChoiceType
import app.html.code.HtmlCodeUiItem
import app.html.code.HtmlCodeView
import app.form.HtmlFormInputItem
import app.form.HtmlFormInputView2
import app.form.HtmlFormItem
import app.form.datetime.HtmlDateTimeUiItem
import app.form.datetime.HtmlDateTimeView
import app.form.multiline.MultilineFormInputView
import app.form.number.HtmlNumberItem
import app.form.number.HtmlNumberView
import app.form.phone.PhoneFormView
import app.formula.util.FormulaValueView
import app.formula.util.HtmlFormulaUiItem
import app.formula.item.FormulaItem
import app.formula.item.FormulaItemView
import app.symetor.GroupItem
import app.symetor.GroupView as SymeTorView
import app.html.heading.HeadingView
import app.htmltable.matrix.HtmlMatrixItem
import app.html.model.HtmlHeadingUiItem
import mivaren.MivaRenField
import app.htmltable.item.HtmlTableUiItem
import app.htmltable.item.TableCell
import d.a.c0.viewholders.AttachmentViewHolder
import d.a.c0.viewholders.BaseItemViewHolder
import d.a.c0.viewholders.ButtonItemHolder
import d.a.c0.viewholders.ClickableItemHolder
import d.a.c0.viewholders.ConfigItemHolder
import d.a.c0.viewholders.GroupItemHolder
import d.a.c0.viewholders.HtmlFieldHolder
import d.a.c0.viewholders.LinkItemHolder
import d.a.c0.viewholders.ListItemHolder
import d.a.c0.viewholders.PlaceholderViewHolder
import d.a.c0.viewholders.SelectableItemHolder
import d.a.c0.viewholders.SignatureViewHolder
import d.a.c0.viewholders.TableViewHolder
import d.a.c0.viewholders.VimeoMediaHolder
import d.a.c0.viewholders.YoutubeMediaHolder
import app.rx.extensions.CollectionExtensionsKt
import com.alratia.htmlfield.html_media.image.data.ImageFieldData
import com.alratia.htmlfield.html_media.image.view.ImageFieldView
import com.alratia.htmlfield.html_media.vimeo.view.VimeoMediaView
import com.alratia.htmlfield.html_media.vimeo.data.VimeoFieldData
import com.alratia.htmlfield.html_media.youtube.view.YouTubeItemView
import com.alratia.htmlfield.html_media.youtube.data.YoutubeFieldData
import com.alratia.htmlfield.html_signature.view.MivaRenView
import com.alratia.htmlfield.html_table.view.TableItemView

/**
 * displayMode is passed into every created view through HtmlViewParams, and it also decides the
 * attach-time handling in onViewAttachedToWindow.
 */
class ElementsAdapter(
    private val displayMode: HtmlFieldSentinel = HtmlFieldSentinel.Ignored.INSTANCE
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Counter for the ids given to holder container views; it only grows, so each holder this
     * adapter creates gets a distinct id, starting at 0.
     */
    private var nextViewId = 0
    /**
     * Holds the holders that are currently attached to the window, keyed by itemView id; entries
     * are added on attach and removed on detach.
     */
    private val holdersById = HashMap<Int, RecyclerView.ViewHolder>()

    val items: MutableList<HtmlField> = arrayListOf()

    /**
     * Read once per holder in onCreateViewHolder, so assigning a new lambda later reaches only
     * holders created after the change.
     */
    var onItemClick: (FieldAction) -> Unit = {}

    private fun assignViewId(holder: BaseItemViewHolder<*>) {
        holder.containerView.id = nextViewId++
    }

    /**
     * Sets both dimensions of the view's existing layoutParams to MATCH_PARENT; layoutParams must
     * already be set, as it is read without a null check.
     */
    private fun <T : View> matchParent(view: T) =
        view.apply {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? BaseItemViewHolder<*>)?.let {
            holdersById[holder.itemView.id] = it
            // With Absent the item view is stretched to fill its parent both ways, and with
            // Ignored the holder's view has notifications disabled; any other mode does nothing
            // more here.
            when (displayMode) {
                is HtmlFieldSentinel.Absent -> matchParent(holder.itemView)
                is HtmlFieldSentinel.Ignored -> it.getView().disableNotifications()
            }
        } ?: return
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // A detached holder is unbound, so it goes through the pool to be bound again rather than
        // back from the view cache as it was.
        recyclerView.setItemViewCacheSize(0)
        // Prefetch would bind holders ahead of layout, before they attach; turning it off keeps
        // binding in step with attach and detach.
        recyclerView.layoutManager?.isItemPrefetchEnabled = false
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? BaseItemViewHolder<*>)?.unbind()
        holdersById.remove(holder.itemView.id)
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Replaces items with elementsNew, then diffs elementsOld against it without move detection
     * and notifies this adapter. Because items is refilled before the diff is computed,
     * elementsOld must be a separate list holding what was shown before, and any binds triggered
     * by the dispatch read the new items.
     */
    fun setItems(elementsNew: List<HtmlField>, elementsOld: List<HtmlField>) {
        CollectionExtensionsKt.clearAndAddAll(items, elementsNew)
        val diffResult = DiffUtil.calculateDiff(HtmlFieldDiffCallback(elementsOld, items), false)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Scrolls every attached group holder whose selected item key equals groupItemId to the given
     * position; holders that are not attached at that moment are absent from holdersById and are
     * skipped.
     */
    fun updateGroupState(groupItemId: String, position: Int) {
        holdersById.values.forEach {
            val holder = it as? GroupItemHolder ?: return@forEach
            if (holder.getSelectedItem()?.getKey() == groupItemId) {
                (holder.containerView as SymeTorView).scrollToPosition(position)
            }
        }
    }

    override fun getItemCount() = items.size

    /**
     * The value from getTypeId() must be one that onCreateViewHolder handles, or creating the
     * holder throws.
     */
    override fun getItemViewType(position: Int) = items[position].getTypeId()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val element = items[position]

        // The branch is chosen by the item's class, not by its view type; if the holder is not of
        // the kind the branch casts to, the item is left unbound without any error.
        when (element) {
            is HtmlDateTimeUiItem,
            is HtmlFormInputItem,
            is HtmlNumberItem -> {
                val selectableHolder = holder as? SelectableItemHolder<HtmlFormItem> ?: return
                selectableHolder.bind(element as HtmlFormItem)
            }

            is HtmlFormulaUiItem -> (holder as? LinkItemHolder)?.bind(element)
            is HtmlChoiceUiItem -> when (element.choiceOptionType) {
                is ChoiceType.ChoiceTypeOther -> (holder as? ButtonItemHolder)?.bind(element)
                else -> (holder as? ClickableItemHolder)?.bind(element)
            }
            is HtmlTableUiItem,
            is HtmlMatrixItem -> {
                val tableHolder = holder as? TableViewHolder ?: return
                tableHolder.bind(element as TableCell)
            }
            is HtmlCodeUiItem -> holder.let { it as? PlaceholderViewHolder }?.bindItem(element)

            is MivaRenField -> {
                val htmlHolder = holder as? SignatureViewHolder ?: return
                htmlHolder.bind(element)
            }
            is HtmlAttachmentUiItem -> {
                val attachments = holder as? AttachmentViewHolder ?: return
                attachments.bind(element)
            }
            is HtmlHeadingUiItem -> holder.let { it as? ConfigItemHolder }?.bindItem(element)
            is VimeoFieldData -> (holder as? VimeoMediaHolder ?: return).bind(element)
            is YoutubeFieldData -> (holder as? YoutubeMediaHolder ?: return).bind(element)
            is ImageFieldData -> holder.let { it as? HtmlFieldHolder }?.bindItem(element)
            is GroupItem -> (holder as? GroupItemHolder)?.bind(element)

            is FormulaItem -> (holder as? ListItemHolder)?.bindItem(element)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every view receives the same params: false, the adapter's displayMode and the parent's
        // context.
        val paramsView = HtmlViewParams(false, displayMode, parent.context)

        // For example, an item whose getTypeId() returns 20 gets an HtmlNumberView wrapped in a
        // SelectableItemHolder. Types 7 and 8 both build a TableItemView, while 11, 18, 19 and any
        // value outside 1 to 23 fall through to the exception.
        val viewHolder = when (viewType) {
            1 -> HtmlFormInputView2(paramsView).let { SelectableItemHolder(it) }
            2 -> PhoneFormView(paramsView).let { SelectableItemHolder(it) }
            3 -> OptionView(paramsView).let { ClickableItemHolder(it) }
            4 -> ChoiceOptionView(paramsView).let { ClickableItemHolder(it) }
            5 -> OtherOptionDropDownView(paramsView).let { ButtonItemHolder(it) }
            6 -> FormulaValueView(paramsView).let { LinkItemHolder(it) }
            7 -> TableItemView(paramsView).let { TableViewHolder(it) }
            8 -> TableItemView(paramsView).let { TableViewHolder(it) }
            9 -> HtmlCodeView(paramsView).let { PlaceholderViewHolder(it) }
            10 -> MivaRenView(paramsView).let { SignatureViewHolder(it) }
            12 -> AttachmentsView(paramsView).let { AttachmentViewHolder(it) }
            13 -> HtmlDateTimeView(paramsView).let { SelectableItemHolder(it) }
            14 -> HeadingView(paramsView).let { ConfigItemHolder(it) }
            15 -> VimeoMediaView(paramsView).let { VimeoMediaHolder(it) }
            16 -> YouTubeItemView(paramsView).let { YoutubeMediaHolder(it) }
            17 -> ImageFieldView(paramsView).let { HtmlFieldHolder(it) }
            20 -> HtmlNumberView(paramsView).let { SelectableItemHolder(it) }
            21 -> SymeTorView(paramsView).let { GroupItemHolder(it) }
            22 -> FormulaItemView(paramsView).let { ListItemHolder(it) }
            23 -> MultilineFormInputView(paramsView).let { SelectableItemHolder(it) }
            else -> throw IllegalArgumentException("Wrong view type")
        }.apply {
            // Each new holder gets the next container view id and the current onItemClick as its
            // click listener.
            assignViewId(this)
            clickListener = onItemClick
        }
        return viewHolder
    }

}
