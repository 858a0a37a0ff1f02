package com.garsalio.balancebenefits.widgets

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader
import java.util.Stack

/**
 * Renders the list tags that Html.fromHtml leaves to a TagHandler: each <li> goes on its own line,
 * with a bullet inside <ul> and a running number inside <ol>. Nested lists are indented.
 */
class MyTagHandler : Html.TagHandler {

    /** One entry per open list: null for <ul>, the next number for <ol>. */
    private val lists = Stack<IntArray?>()

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        when (tag.lowercase()) {
            "ul" -> if (opening) lists.push(null) else if (lists.isNotEmpty()) {
                lists.pop()
                endLine(output)
            }
            "ol" -> if (opening) lists.push(intArrayOf(1)) else if (lists.isNotEmpty()) {
                lists.pop()
                endLine(output)
            }
            "li" -> if (opening) {
                endLine(output)
                val indent = "    ".repeat(maxOf(lists.size - 1, 0))
                val counter = if (lists.isEmpty()) null else lists.peek()
                if (counter == null) {
                    output.append(indent).append("\u2022 ")
                } else {
                    output.append(indent).append("${counter[0]}. ")
                    counter[0]++
                }
            } else {
                endLine(output)
            }
        }
    }

    private fun endLine(output: Editable) {
        if (output.isNotEmpty() && output[output.length - 1] != '\n') {
            output.append("\n")
        }
    }
}
