package com.dorriza.content

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import com.dorriza.base.TestApp
import com.dorriza.base.model.BaseUrl
import com.dorriza.base.onMainLoop
import com.dorriza.content.api.repo.ContentRepo
import com.dorriza.content.databinding.ContentViewItemThreeImgArticleBinding
import com.dorriza.content.databinding.ContentViewUserBinding
import com.dorriza.content.model.ContentUser
import com.dorriza.content.model.Square
import com.dorriza.content.model.enumType.ContentType
import com.dorriza.content.model.enumType.FollowStatus
import kotlinx.coroutines.flow.first
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import android.widget.TextView

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class HcontentSmokeTmp {
    private val app get() = RuntimeEnvironment.getApplication() as TestApp

    private fun register() {
        val f = DataBindingUtil::class.java.getDeclaredField("MAPPER")
        f.isAccessible = true
        (f.get(null) as MergedDataBinderMapper).addMapper(com.dorriza.content.DataBinderMapperImpl())
    }

    @Test
    fun listAndBindings() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"code":0,"page":1,"total":1,"list":[{"id":7,"type":"image_text","title":"Hello","images":["a","b","c"],"commentCount":12345,"viewCount":3,"followStatus":"both","user":{"id":5,"nickname":"Ann"}}]}"""))
        server.start()
        TestApp.baseUrl = BaseUrl("http", server.hostName + ":" + server.port)
        val repo = ContentRepo(app)
        val page = onMainLoop { repo.getViewList("image_text", 1, 10).first() }
        val req = server.takeRequest()
        println("REQ " + req.path)
        val c = page.list[0]
        assertEquals(ContentType.image_text, c.type)
        assertEquals(FollowStatus.both, c.user!!.followStatus)
        assertEquals(5L, c.userId)
        register()
        val parent = FrameLayout(app)
        val b = DataBindingUtil.inflate<ContentViewItemThreeImgArticleBinding>(LayoutInflater.from(app), R.layout.content_view_item_three_img_article, parent, false)
        (b as com.dorriza.content.databinding.ContentViewItemThreeImgArticleBindingImpl).setContent(c)
        b.executePendingBindings()
        println("TITLE " + b.titleView.text + " | " + b.nicknameView.text + " | " + b.commentCountView.text + " | " + b.viewCountView.text)
        val u = DataBindingUtil.inflate<ContentViewUserBinding>(LayoutInflater.from(app), R.layout.content_view_user, parent, false)
        u.setUser(c.user); u.setStyle(Square); u.executePendingBindings()
        println("USER " + u.nicknameView.text + " | " + u.followView.text)
        assertEquals("互相关注", u.followView.text.toString())
        assertEquals("short-video-detail-page?id=3", "short-video-page?id=3".toDetailPageUrl())
        server.shutdown()
    }
}
