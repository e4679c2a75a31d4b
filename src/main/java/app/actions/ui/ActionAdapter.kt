/*
 * Adapts a list of NavItem values into four kinds of RecyclerView rows: separators, subtitles,
 * toggle switches and tappable actions. getItemViewType turns each item's type code into a view
 * type. onCreateViewHolder inflates the layout for that view type, and onBindViewHolder passes the
 * item to the holder's bind. Toggle and action rows report user input through the inherited
 * clickListener, which receives the whole NavItem.
 */
package app.actions.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.list.diff.DiffAdapter
import app.actions.ui.NavType.ToggleType
import app.ui.common.ActionLayouts
import app.ui.common.ViewIds
import com.alratia.utils_android.ext.inflate
import com.alratia.utils_android.ext.loadImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ActionAdapter: DiffAdapter<NavItem, RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        val navItem: NavItem? = items.getOrNull(position)
        val constant = navItem?.type?.getCode()
        // If the position is out of range, or the item has no type or code, the view type falls
        // back to 1, which gets a plain action row.
        return constant ?: 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Codes 2, 3 and 0 select separator, subtitle and toggle rows. Any other code, including
        // the fallback 1, lands in the else branch and becomes an ActionVh.
        return when (viewType) {
            2 -> {
                val view = parent.inflate(ActionLayouts.item_separator)
                EmptyVh(
                    view
                )
            }
            3 -> {
                // The cast requires the subtitle layout's root view to be a TextView, because
                // SubtitleVh writes its text directly into that root.
                val view = parent.inflate(ActionLayouts.item_subtitle) as TextView
                SubtitleVh(
                    view
                )
            }
            0 -> {
                val view = parent.inflate(ActionLayouts.item_action_toggle)
                ActionToggleVh(
                    view
                )
            }
            else -> {
                val view = parent.inflate(ActionLayouts.item_action)
                ActionVh(
                    view
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val actionType = items[position]
        // EmptyVh has no bind, since a separator shows no item data.
        when (holder) {
            is ActionVh -> {
                holder.bind(actionType)
            }
            is ActionToggleVh -> {
                holder.bind(actionType)
            }
            is SubtitleVh -> {
                holder.bind(actionType)
            }
        }
    }

    inner class ActionToggleVh(val containerView: View): RecyclerView.ViewHolder(containerView) {
        fun bind(item: NavItem) {
            // The cast assumes only ToggleType items report code 0. Any other type reaching this
            // holder throws ClassCastException.
            val type = item.type as ToggleType
            val fItem: Switch = containerView.findViewById(ViewIds.switch_action)
            // The old listener is cleared before isChecked is set, so that restoring the state on
            // a recycled view does not fire the listener left by the previous binding.
            fItem.setOnCheckedChangeListener(null)
            fItem.isChecked = type.isChecked
            // The placeholder job gives the first change something to cancel. Each bind makes its
            // own lastJob and scope, and the listener closure captures both.
            var lastJob: Job = Job()
            val scope = CoroutineScope(Dispatchers.Main)
            // Debounce: only the last change within the delay is applied
            fItem.setOnCheckedChangeListener { _, isChecked ->
                lastJob.cancel()
                // Example: the user toggles at 0 ms and again at 200 ms. The first job is
                // cancelled at 200 ms, and the second one applies the final state at 500 ms, so
                // clickListener runs only once.
                lastJob = scope.launch {
                    delay(300L)
                    if (isActive) {
                        (item.type as ToggleType).isChecked = isChecked
                        // The ToggleType has already been updated at this point, so the listener
                        // reads the new checked state from the item.
                        clickListener.invoke(item)
                    }
                }
            }
            fItem.text = item.resolveTitle(fItem.context)
        }
    }


    inner class ActionVh(val containerView: View): RecyclerView.ViewHolder(containerView) {
        fun bind(item: NavItem) {
            containerView.setOnClickListener { clickListener.invoke(item) }
            val title: TextView = containerView.findViewById(ViewIds.tv_action)
            title.text = item.resolveTitle(containerView.context)
            // A disabled row does not respond to clicks and is drawn at half opacity further down.
            containerView.isEnabled = item.isEnabled

            val image: ImageView = containerView.findViewById(ViewIds.iv_action_icon)
            image.loadImage(item.iconRes)
            containerView.alpha = if (item.isEnabled) 1f else 0.5f
        }
    }

    class EmptyVh(view: View): RecyclerView.ViewHolder(view)

    class SubtitleVh(view: View): RecyclerView.ViewHolder(view) {
        private val subtitle = view as TextView

        fun bind(item: NavItem) {
            subtitle.text = item.resolveTitle(subtitle.context)
        }
    }
}
