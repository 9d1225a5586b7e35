/*
 * Renders wrong-answered questions as RecyclerView cards, each with a type label, running number,
 * question text, lettered options, explanation, review count and a mastered button. New lists
 * arrive through updateQuestions, where DiffCallback matches rows by question id and language.
 * onBindViewHolder then hands each item, its position and the constructor's callback to
 * WrongQuestionViewHolder.bind. bind fills the fixed views itself and passes the option rows to
 * setupOptions and the button to setupMasterButton. setupOptions parses the options string as a
 * JSON string array and builds one TextView per entry. Because holders are reused, each bind
 * resets every view's text, visibility or children instead of only setting what the current item
 * has.
 */
package com.zenreria.zdzq.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zenreria.zdzq.R
import com.zenreria.zdzq.databinding.ItemWrongQuestionBinding
import com.zenreria.zdzq.entity.WrongQuestionModel

/**
 * onMasterClick receives the bound item when the button is tapped on a row not yet mastered; the
 * default callback does nothing.
 */
class WrongQuestionAdapter(
    private val onMasterClick: (WrongQuestionModel) -> Unit = {}
) : ListAdapter<WrongQuestionModel, WrongQuestionAdapter.WrongQuestionViewHolder>(DiffCallback()) {

    // The row is inflated with attachToRoot false, because RecyclerView adds the item view to its
    // parent itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WrongQuestionViewHolder {
        val binding = ItemWrongQuestionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return WrongQuestionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WrongQuestionViewHolder, position: Int) {
        val question = getItem(position)
        // Passing position lets bind number the row by its place in the current list rather than
        // by any id in the model, so position 0 shows as #1.
        holder.bind(question, position, onMasterClick)
    }

    fun updateQuestions(newQuestions: List<WrongQuestionModel>) {
        // 使用submitList方法，它会自动使用DiffUtil来计算差异
        // DiffUtil animates the inserts, moves and removals; a moved row would keep its old "#n"
        // label, so every row is rebound once the new list is in.
        submitList(newQuestions) { notifyItemRangeChanged(0, itemCount) }
    }

    class WrongQuestionViewHolder(
        private val binding: ItemWrongQuestionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        
        /**
         * One Gson instance per holder, reused by setupOptions on every bind of that holder.
         */
        private val gson = Gson()

        /**
         * Type matching is exact and case-sensitive: any questionType other than the three known
         * strings gets the unknown label and the default type color, so "grammar" in lower case
         * also lands there.
         */
        fun bind(
            wrongQuestion: WrongQuestionModel, 
            position: Int, 
            onMasterClick: (WrongQuestionModel) -> Unit
        ) {
            // 题型标签（中文）
            binding.questionTypeLabel.text = when (wrongQuestion.questionType) {
                "GRAMMAR" -> "语法"
                "LISTENING" -> "听力"
                "READING" -> "阅读"
                else -> "未知"
            }

            // 题型标签背景色
            try {
                // If any of these color lookups throws, the label falls back to the
                // bg_question_type drawable instead of a flat color.
                val backgroundColor = when (wrongQuestion.questionType) {
                    "GRAMMAR" -> ContextCompat.getColor(binding.root.context, R.color.grammar_color)
                    "LISTENING" -> ContextCompat.getColor(binding.root.context, R.color.listening_color)
                    "READING" -> ContextCompat.getColor(binding.root.context, R.color.reading_color)
                    else -> ContextCompat.getColor(binding.root.context, R.color.default_type_color)
                }
                binding.questionTypeLabel.setBackgroundColor(backgroundColor)
            } catch (e: Exception) {
                // 如果颜色资源不存在，使用默认背景
                binding.questionTypeLabel.background = ContextCompat.getDrawable(
                    binding.root.context, R.drawable.bg_question_type
                )
            }

            // 错题编号
            binding.questionNumber.text = "错题 #${position + 1}"

            // 题目文本
            if (wrongQuestion.question.isNotEmpty()) {
                binding.questionText.text = wrongQuestion.question
                // Visibility is set in both branches because a recycled holder may still have this
                // view GONE from an earlier question with empty text.
                binding.questionText.visibility = android.view.View.VISIBLE
            } else {
                binding.questionText.visibility = android.view.View.GONE
            }

            // 设置选项显示（显示正确答案高亮和易错选项标记）
            setupOptions(wrongQuestion)

            // 显示解析
            if (wrongQuestion.explanation.isNotEmpty()) {
                binding.explanationText.text = wrongQuestion.explanation
                // The whole explanation layout is shown or hidden, not just its text view.
                binding.explanationLayout.visibility = android.view.View.VISIBLE
            } else {
                binding.explanationLayout.visibility = android.view.View.GONE
            }

            // 设置掌握按钮
            setupMasterButton(wrongQuestion, onMasterClick)

            // 显示复习次数（如果有）
            if (wrongQuestion.reviewCount > 0) {
                // A count of zero or below hides the line; a count of 3 shows 已复习 3 次.
                binding.reviewCountText.text = "已复习 ${wrongQuestion.reviewCount} 次"
                binding.reviewCountText.visibility = android.view.View.VISIBLE
            } else {
                binding.reviewCountText.visibility = android.view.View.GONE
            }
        }

        private fun setupOptions(wrongQuestion: WrongQuestionModel) {
            // Clearing first is required, since the holder is reused and the previous question's
            // option rows would otherwise stay above the new ones.
            binding.optionsLayout.removeAllViews()

            // 检查options是否为空字符串
            if (wrongQuestion.options.isEmpty()) {
                addEmptyOptionView("暂无选项数据")
                return
            }

            // The options string must be a JSON array of strings, for example ["cat","dog"].
            // Malformed text, a JSON object or a literal null all end in the catch block with the
            // parse-failure message.
            try {
                // 使用Gson解析可能出错，需要捕获异常（解析结果为null时同样视为失败）
                val options = gson.fromJson(wrongQuestion.options, Array<String>::class.java)!!.toList()

                // This is reached for an array such as [], which parses without error but yields
                // no options.
                if (options.isEmpty()) {
                    addEmptyOptionView("选项数据为空")
                    return
                }

                // 获取Context引用
                val context = binding.root.context

                // The list index doubles as the answer index that createOptionView compares with
                // correctAnswer and selectedAnswer.
                options.forEachIndexed { index, option ->
                    val optionView = createOptionView(context, index, option, wrongQuestion)
                    binding.optionsLayout.addView(optionView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // JSON解析异常时显示错误提示
                addEmptyOptionView("选项解析失败")
            }
        }

        /**
         * Builds one option row; the mark is appended to the letter-prefixed text set just before,
         * so the correct second option reads "B. dog ✓".
         */
        private fun createOptionView(
            ctx: Context, 
            index: Int, 
            option: String, 
            wrongQuestion: WrongQuestionModel
        ): TextView {
            val optionView = TextView(ctx).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // setMargins and setPadding take raw pixels, so this spacing is not scaled by
                    // screen density.
                    setMargins(0, 8, 0, 8)
                }
                // The letter comes from adding the index to the code of 'A': index 0 gives A, and
                // index 2 gives 65 + 2 = 67, which is C.
                text = "${(index + 'A'.code).toChar()}. $option"
                textSize = 14f
                setPadding(16, 14, 16, 14)

                // 设置选项样式（使用ctx而不是context）
                when (index) {
                    // This branch is tested first, so if selectedAnswer equals correctAnswer that
                    // option gets only the correct style and the ✓ mark.
                    wrongQuestion.correctAnswer -> {
                        // 正确答案高亮
                        background = ContextCompat.getDrawable(ctx, R.drawable.bg_option_correct)
                        setTextColor(ContextCompat.getColor(ctx, android.R.color.white))
                        
                        // 显示正确标记
                        text = "$text ✓"
                    }
                    // Reached only when this index is the user's pick and differs from
                    // correctAnswer; an index matching neither gets the default style.
                    wrongQuestion.selectedAnswer -> {
                        // 用户选择的错误答案
                        background = ContextCompat.getDrawable(ctx, R.drawable.bg_option_wrong)
                        setTextColor(ContextCompat.getColor(ctx, android.R.color.white))
                        
                        // 显示错误标记
                        text = "$text ✗"
                    }
                    else -> {
                        // 默认样式
                        background = ContextCompat.getDrawable(ctx, R.drawable.bg_option_default)
                        setTextColor(ContextCompat.getColor(ctx, android.R.color.black))
                    }
                }
            }

            return optionView
        }
        
        /**
         * Serves all three no-options cases, adding centered gray text in place of option rows,
         * with the same margins and padding as an option.
         */
        private fun addEmptyOptionView(message: String) {
            val emptyView = TextView(binding.root.context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, 8, 0, 8)
                }
                text = message
                textSize = 14f
                setPadding(16, 14, 16, 14)
                // context here is the new TextView's own, which it took from binding.root.
                setTextColor(ContextCompat.getColor(context, android.R.color.darker_gray))
                gravity = Gravity.CENTER
            }
            binding.optionsLayout.addView(emptyView)
        }

        /**
         * Both states set text, background, text color and the enabled flag, so a recycled button
         * never keeps the look of the other state.
         */
        private fun setupMasterButton(
            wrongQuestion: WrongQuestionModel, 
            onMasterClick: (WrongQuestionModel) -> Unit
        ) {
            // 根据掌握状态设置按钮文本和样式
            if (wrongQuestion.isMastered) {
                binding.masterButton.text = "已掌握"
                binding.masterButton.background = ContextCompat.getDrawable(
                    binding.root.context, R.drawable.bg_filter_unselected
                )
                binding.masterButton.setTextColor(ContextCompat.getColor(
                    binding.root.context, android.R.color.darker_gray
                ))
                binding.masterButton.isEnabled = false
            } else {
                binding.masterButton.text = "标记为已掌握"
                binding.masterButton.background = ContextCompat.getDrawable(
                    binding.root.context, R.drawable.bg_filter_selected
                )
                binding.masterButton.setTextColor(ContextCompat.getColor(
                    binding.root.context, android.R.color.white
                ))
                binding.masterButton.isEnabled = true
            }

            // 设置点击事件
            binding.masterButton.setOnClickListener {
                // isMastered is read from the item captured at bind time, and the callback
                // receives that same object; the check repeats the disabled state as a second
                // guard.
                if (!wrongQuestion.isMastered) {
                    onMasterClick(wrongQuestion)
                }
            }
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<WrongQuestionModel>() {
        /**
         * questionId alone is not the identity: the same id under another languageType counts as a
         * different row, so DiffUtil removes and inserts it rather than updating it in place.
         */
        override fun areItemsTheSame(oldItem: WrongQuestionModel, newItem: WrongQuestionModel): Boolean {
            // 使用questionId和languageType作为唯一标识
            return oldItem.questionId == newItem.questionId && oldItem.languageType == newItem.languageType
        }
        
        /**
         * Only these seven fields decide whether DiffUtil counts an existing row as changed;
         * updateQuestions rebinds every row afterwards in any case.
         */
        override fun areContentsTheSame(oldItem: WrongQuestionModel, newItem: WrongQuestionModel): Boolean {
            // 比较内容，包括isMastered状态变化
            return oldItem.isMastered == newItem.isMastered &&
                   oldItem.reviewCount == newItem.reviewCount &&
                   oldItem.question == newItem.question &&
                   oldItem.explanation == newItem.explanation &&
                   oldItem.options == newItem.options &&
                   oldItem.correctAnswer == newItem.correctAnswer &&
                   oldItem.selectedAnswer == newItem.selectedAnswer
        }
    }
}
