package com.zenreria.zdzq.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenreria.zdzq.databinding.ItemTodoBinding
import com.zenreria.zdzq.databinding.ItemTodoEmptyBinding
import com.zenreria.zdzq.entity.TodoItem

/**
 * The edit and delete callbacks receive the position captured at the row's last bind along with
 * the item.
 */
class TodoAdapter(
    private val onCheckedChangeListener: (TodoItem, Boolean) -> Unit,
    private val onEditListener: (TodoItem, Int) -> Unit,
    private val onDeleteListener: (TodoItem, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    /**
     * Outside code gets only a copy from getTodos, so every change passes through the methods
     * below and their notify calls.
     */
    private val todoItems = mutableListOf<TodoItem>()

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_EMPTY = 1
    }
    
    fun updateTodos(newTodos: List<TodoItem>) {
        todoItems.clear()
        todoItems.addAll(newTodos)
        // A full redraw, which also covers switching between the placeholder and real items in
        // either direction.
        notifyDataSetChanged()
    }
    
    fun addTodo(todo: TodoItem) {
        todoItems.add(todo)
        // The first item takes the placeholder's row, so the count stays 1.
        if (todoItems.size == 1) notifyItemChanged(0) else notifyItemInserted(todoItems.size - 1)
    }
    
    fun updateTodo(position: Int, todo: TodoItem) {
        if (position in 0 until todoItems.size) {
            todoItems[position] = todo
            notifyItemChanged(position)
        }
    }
    
    fun removeTodo(position: Int) {
        if (position in 0 until todoItems.size) {
            todoItems.removeAt(position)
            // The placeholder takes the last item's row, so the count stays 1.
            if (todoItems.isEmpty()) {
                notifyItemChanged(0)
                return
            }
            notifyItemRemoved(position)
            // Later rows shift down by one, and rebinding them refreshes the position their click
            // listeners captured. For example, removing index 1 of 4 leaves 3 items and rebinds
            // indices 1 and 2 (count 3 - 1 = 2).
            notifyItemRangeChanged(position, todoItems.size - position)
        }
    }
    
    fun getTodos(): List<TodoItem> = todoItems.toList()
    
    override fun getItemViewType(position: Int): Int {
        // The position is ignored because the placeholder exists only when there are no items at
        // all.
        return if (todoItems.isEmpty()) TYPE_EMPTY else TYPE_ITEM
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_EMPTY -> {
                val binding = ItemTodoEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EmptyViewHolder(binding)
            }
            else -> {
                val binding = ItemTodoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TodoViewHolder(binding)
            }
        }
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TodoViewHolder -> {
                if (position < todoItems.size) {
                    holder.bind(todoItems[position], position)
                }
            }
            is EmptyViewHolder -> {
                // 空状态视图已静态配置好，无需动态绑定
            }
        }
    }
    
    override fun getItemCount(): Int {
        // Reports 1 for an empty list so the placeholder has a row, which is why addTodo and
        // removeTodo use notifyItemChanged(0) at the boundary between zero and one items.
        return if (todoItems.isEmpty()) 1 else todoItems.size
    }
    
    inner class TodoViewHolder(private val binding: ItemTodoBinding) : RecyclerView.ViewHolder(binding.root) {
        
        fun bind(todo: TodoItem, position: Int) {
            // 设置标题
            binding.todoTitle.text = todo.title
            
            // 设置时间范围
            binding.todoTime.text = todo.timeRange
            
            // 设置完成状态和标题样式
            if (todo.isCompleted) {
                binding.todoTitle.setTextColor(
                    ContextCompat.getColor(binding.root.context, android.R.color.darker_gray)
                )
                // Sets or clears only the strike-through bit and keeps the other paint flags. Both
                // branches are needed because a recycled view carries the previous item's styling.
                binding.todoTitle.paintFlags = 
                    binding.todoTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                binding.todoTitle.setTextColor(
                    ContextCompat.getColor(binding.root.context, android.R.color.black)
                )
                binding.todoTitle.paintFlags = 
                    binding.todoTitle.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
            
            // 设置复选框状态
            binding.todoCheckBox.setOnCheckedChangeListener(null)
            // The listener is cleared just above so that setting isChecked on a recycled view does
            // not fire the old item's callback.
            binding.todoCheckBox.isChecked = todo.isCompleted
            binding.todoCheckBox.setOnCheckedChangeListener { _, isChecked ->
                todo.isCompleted = isChecked
                onCheckedChangeListener(todo, isChecked)
                
                // 更新文本样式
                if (isChecked) {
                    binding.todoTitle.setTextColor(
                        ContextCompat.getColor(binding.root.context, android.R.color.darker_gray)
                    )
                    binding.todoTitle.paintFlags = 
                        binding.todoTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    binding.todoTitle.setTextColor(
                        ContextCompat.getColor(binding.root.context, android.R.color.black)
                    )
                    binding.todoTitle.paintFlags = 
                        binding.todoTitle.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                }
            }
            
            // 设置编辑按钮点击事件（点击整个项目）
            binding.root.setOnClickListener {
                // Uses the position captured at this bind, not a live lookup.
                onEditListener(todo, position)
            }
            
            // 设置删除按钮点击事件
            binding.deleteButton.setOnClickListener {
                onDeleteListener(todo, position)
            }
        }
    }
    
    inner class EmptyViewHolder(binding: ItemTodoEmptyBinding) : RecyclerView.ViewHolder(binding.root)
}
