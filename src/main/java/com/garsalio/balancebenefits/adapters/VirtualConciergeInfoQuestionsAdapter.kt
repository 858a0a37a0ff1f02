/*
 * Shows a read-only list of questions, each row holding the question text and its stored answer. A
 * null list is replaced with an empty one, so the adapter then reports zero items.
 */
package com.garsalio.balancebenefits.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsalio.balancebenefits.databinding.AdapterVirtualConciergeInfoQuestionsBinding
import com.garsalio.balancebenefits.models.VirtualConciergeRequestQuestion

/**
 * The constructor parameter is nullable and is normalised into the questions property below.
 */
class VirtualConciergeInfoQuestionsAdapter(questions: ArrayList<VirtualConciergeRequestQuestion>?)
    : RecyclerView.Adapter<VirtualConciergeInfoQuestionsAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: AdapterVirtualConciergeInfoQuestionsBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Substitutes an empty list for null, so getItemCount and indexing never deal with a missing
     * list.
     */
    private val questions: ArrayList<VirtualConciergeRequestQuestion> = questions ?: ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = AdapterVirtualConciergeInfoQuestionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val question: VirtualConciergeRequestQuestion = this.questions[position]
        // Letter spacing is in ems, so 0.25F adds a quarter of the text size between letters. It
        // is set on every bind.
        holder.binding.question.letterSpacing = 0.25F
        holder.binding.question.text = question.text
        holder.binding.answer.text = question.answer
    }

    /**
     * The item id comes from the question's own id, not its position.
     */
    override fun getItemId(position: Int): Long {
        return this.questions[position].id.toLong()
    }

    override fun getItemCount(): Int {
        return this.questions.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }
}
