/*
 * Shows grammar quiz questions as fixed-width cards, each with one tappable option row per answer
 * choice and a status label. The caller supplies the list and a callback. A tap on an unfinished
 * question reports the question id and option index through that callback. The adapter never
 * changes a question's state itself, so the caller must pass updated questions to updateQuestions
 * before a finished card shows its colours.
 */
package com.zenreria.zdzq.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenreria.zdzq.R
import com.zenreria.zdzq.databinding.ItemGrammarCardBinding
import com.zenreria.zdzq.entity.GrammarQuestion

class GrammarCardAdapter(
    private var questions: List<GrammarQuestion> = emptyList(),
    private val onAnswerSelected: (String, Int) -> Unit = { _, _ -> }
) : RecyclerView.Adapter<GrammarCardAdapter.GrammarCardViewHolder>() {

    inner class GrammarCardViewHolder(private val binding: ItemGrammarCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Option views are rebuilt from scratch on every bind, so background, alpha and
         * clickability never carry over from a recycled card.
         */
        fun bind(question: GrammarQuestion, onAnswerSelected: (String, Int) -> Unit) {
            binding.cardQuestion.text = question.question

            // 清空之前的选项
            binding.optionsLayout.removeAllViews()

            // 动态添加选项按钮
            question.options.forEachIndexed { index, option ->
                val optionButton = TextView(binding.root.context).apply {
                    // The label letter comes from the index, so index 2 is shown as "C. " plus the
                    // option text.
                    text = "${('A' + index)}. $option"
                    textSize = 16f
                    // Padding here and the bottom margin below are raw pixels, not dp.
                    setPadding(24, 16, 24, 16)
                    setBackgroundResource(R.drawable.button_blue)
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            android.R.color.white
                        )
                    )
                    isClickable = true
                    isFocusable = true

                    setOnClickListener {
                        // The click guard reads the question object captured at bind time, so taps
                        // on a finished card are ignored.
                        if (!question.completed) {
                            onAnswerSelected(question.id, index)
                        }
                    }

                    // 如果已完成，显示结果
                    if (question.completed) {
                        // The correct option is always green, whatever was picked. On a wrong
                        // answer, the chosen option turns red and the rest are dimmed. Otherwise
                        // every other option is dimmed.
                        when {
                            index == question.correctAnswer -> {
                                setBackgroundResource(R.drawable.button_gradient_green)
                            }

                            question.isCorrect == false -> {
                                if (question.selectedAnswer != null && index == question.selectedAnswer) {
                                    setBackgroundResource(R.drawable.button_gradient_red)
                                } else {
                                    setBackgroundResource(R.drawable.button_blue)
                                    alpha = 0.5f
                                }
                            }

                            else -> {
                                setBackgroundResource(R.drawable.button_blue)
                                alpha = 0.5f
                            }
                        }
                        isClickable = false
                    }

                    layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.MarginLayoutParams.MATCH_PARENT,
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT
                    ).apply {
                        bottomMargin = 12
                    }
                }

                binding.optionsLayout.addView(optionButton)
            }

            // 设置卡片状态
            binding.cardStatus.text = when {
                question.isCorrect == true -> "答对 ✓"
                question.isCorrect == false -> "答错 ✗"
                question.completed -> "已完成"
                else -> "未完成"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GrammarCardViewHolder {
        val binding = ItemGrammarCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // 设置卡片宽度：屏幕宽度减去 16dp * 2 + 16dp
        val displayMetrics = parent.context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        // The card is 48dp narrower than the screen. For example, a 1080px-wide screen at density
        // 2.75 gives 1080 - 132 = 948px.
        val cardWidth = screenWidth - ((16 * 2 + 16) * displayMetrics.density).toInt()

        // The card has a fixed pixel width and matches the parent's height, replacing whatever
        // layout params came from inflation.
        binding.root.layoutParams = ViewGroup.LayoutParams(
            cardWidth,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        return GrammarCardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GrammarCardViewHolder, position: Int) {
        holder.bind(questions[position], onAnswerSelected)
    }

    override fun getItemCount(): Int = questions.size

    // Replaces the list reference and redraws every card, since no per-item diff is computed.
    fun updateQuestions(newQuestions: List<GrammarQuestion>) {
        questions = newQuestions
        notifyDataSetChanged()
    }
}
