package libx.android.listview

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import libx.android.common.AppStartRunner
import libx.android.listview.adapter.LibxViewHolder
import libx.android.listview.adapter.SingleTypeAdapter
import libx.android.listview.diffutil.DiffCallBack
import libx.android.listview.listeners.OnItemClickListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppStartRunner::class)
class LibxBaseListAdapterTest {
    class NameAdapter : SingleTypeAdapter<String>(android.R.layout.simple_list_item_1) {
        override fun onBindViewHolder(holder: LibxViewHolder<String>) {
            (holder.itemView as TextView).text = holder.data
        }
    }

    class NameDiff : DiffCallBack<String>() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = mOldList[oldItemPosition] == mNewList[newItemPosition]
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = areItemsTheSame(oldItemPosition, newItemPosition)
    }

    private fun LibxRecyclerView.texts(): List<String> {
        val spec = View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY)
        measure(spec, spec)
        layout(0, 0, 800, 800)
        return (0 until childCount).map { (getChildAt(it) as TextView).text.toString() }
    }

    @Test
    fun headerComesBeforeTheBoundItemsAndClicksReportTheirData() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()
        val list = LibxRecyclerView(activity).apply { setupLinearLayout(RecyclerView.VERTICAL); itemAnimator = null }
        val adapter = NameAdapter()
        adapter.addHeaderView(TextView(activity).apply { text = "header" })
        val clicked = mutableListOf<String>()
        adapter.setOnItemClickListener(OnItemClickListener { holder -> clicked.add(holder.data) })
        list.adapter = adapter
        adapter.bindData(listOf("ann", "bob"))
        assertEquals(listOf("header", "ann", "bob"), list.texts())
        list.getChildAt(2).performClick()
        assertEquals(listOf("bob"), clicked)

        val plain = NameAdapter()
        list.adapter = plain
        plain.bindData(listOf("ann", "bob"))
        list.texts()
        plain.bindData(listOf("bob", "cat"), NameDiff())
        assertEquals(listOf("bob", "cat"), list.texts())
        controller.pause().stop().destroy()
    }

    @Test
    fun changesUnderAHeaderReachTheirOwnRows() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()
        val list = LibxRecyclerView(activity).apply { setupLinearLayout(RecyclerView.VERTICAL); itemAnimator = null }
        val adapter = NameAdapter()
        adapter.addHeaderView(TextView(activity).apply { text = "header" })
        adapter.addFooterView(TextView(activity).apply { text = "footer" })
        list.adapter = adapter
        adapter.bindData(listOf("ann", "bob", "ann", "cat"))
        list.texts()

        // a range goes by position, not by the equal "ann" after it
        adapter.remove(0, 2)
        assertEquals(listOf("header", "ann", "cat", "footer"), list.texts())
        // the adapter's own list handed back keeps its rows
        adapter.getDataList().add("dan")
        adapter.bindData(adapter.getDataList())
        assertEquals(listOf("header", "ann", "cat", "dan", "footer"), list.texts())
        adapter.bindData(listOf("cat", "eve"), NameDiff())
        assertEquals(listOf("header", "cat", "eve", "footer"), list.texts())
        adapter.clearHeaderView()
        adapter.clearFooterView()
        assertEquals(listOf("cat", "eve"), list.texts())
        controller.pause().stop().destroy()
    }
}
