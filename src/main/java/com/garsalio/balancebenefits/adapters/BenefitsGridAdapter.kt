/*
 * Fills a grid with benefit cards, each showing an image from the benefit's image path, its
 * category name as the title and its own name as the subtitle. The adapter also keeps a selected
 * position that callers can read and write through selectedOption, but the cards shown here do not
 * reflect it.
 */
package com.garsalio.balancebenefits.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.garsalio.balancebenefits.databinding.AdapterBenefitsGridBinding
import com.garsalio.balancebenefits.models.Benefit

class BenefitsGridAdapter(private val mContext: Context, private var benefits: ArrayList<Benefit>) : BaseAdapter() {
    /**
     * The value -1 means nothing is selected, and it changes only through the selectedOption
     * setter.
     */
    private var selectedPosition = -1

    override fun getCount(): Int {
        return benefits.size
    }

    override fun getItem(i: Int): Benefit {
        return benefits[i]
    }

    override fun getItemId(i: Int): Long {
        // Every item reports id 0, so ids cannot tell grid cells apart.
        return 0
    }

    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {

        // A new binding is inflated on each call and convertView is ignored, so the holder stored
        // in the tag is not read back here.
        val benefitsGridBinding = AdapterBenefitsGridBinding.inflate(LayoutInflater.from(mContext))
        val retView = benefitsGridBinding.root
        val holder = ViewHolder(benefitsGridBinding)
        retView.tag = holder

        val b = benefits[position]
        holder.binding.benefitBackgroundImage.setImageURI(b.imagePath)

        holder.binding.benefitTitle.text = b.categoryName
        holder.binding.benefitSubtitle.text = b.name

        // The subtitle is hidden when the name exactly equals the category name, for example
        // "Dental" and "Dental", so the same text is not shown twice.
        holder.binding.benefitSubtitle.visibility = if (b.categoryName.compareTo(b.name) == 0) View.GONE else View.VISIBLE


        return retView
    }

    var selectedOption: Int
        get() = selectedPosition
        set(selectedPosition) {
            this.selectedPosition = selectedPosition
        }

    class ViewHolder(val binding: AdapterBenefitsGridBinding)
}
