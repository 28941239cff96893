/*
 * Shows a fixed list of title, icon and value rows in a RecyclerView. onCreateViewHolder inflates
 * a row binding and pairs it with the adapter's context. onBindViewHolder hands the item at each
 * position to ViewHolder.bind, which sets both texts and passes the drawable id to the project's
 * load extension.
 */
package lanlarel.forecast.weather.simple.presentation.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import lanlarel.forecast.weather.simple.databinding.ItemCurrentDetailItemBinding
import lanlarel.forecast.weather.simple.presentation.utils.load

/**
 * The list is read directly on every count and bind, and nothing here signals changes, so it must
 * not change while shown.
 */
class TodayDetailAdapter(val list: List<Item>, val context: Context) :
    RecyclerView.Adapter<TodayDetailAdapter.ViewHolder>() {
    data class Item(
        val title: String,
        @DrawableRes val image: Int,
        val value: String
    )
    class ViewHolder(
        val context: Context,
        private val binding: ItemCurrentDetailItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Item) {
            binding.itemCurrentDetailTextTitle.text = item.title
            binding.itemCurrentDetailTextValue.text = item.value
            binding.itemCurrentDetailImage.load(context, item.image)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating against the parent with attachToParent false gives the row the parent's layout
        // params and leaves attaching it to RecyclerView.
        return ViewHolder(
            context,
            ItemCurrentDetailItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

}
