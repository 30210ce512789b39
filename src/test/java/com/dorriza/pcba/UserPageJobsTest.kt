package com.dorriza.pcba

import androidx.fragment.app.FragmentActivity
import com.dorriza.pcba.content.ui.fragment.user.UserInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** User home: header, follow then chat, tabs with privacy locks, likes dialog; fans list (job C7). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class UserPageJobsTest : Screen() {

    private fun shows(vararg text: String) = assertTrue(texts().toString(), texts().containsAll(text.toList()))

    @Test
    fun userPageLocksFollowsAndShowsLikes() {
        server.store.user(2)!!.isOpenCollect = 0
        login()
        route("/content/user-page?id=3")
        waitFor(1500)
        shows("Mia", "在读学生", "作品", "点赞 · 未公开", "收藏", "宿舍里的小工作台")
        tap("#content_like_count")
        shows("Mia", "共获得0个赞")
        back()
        // the bar's follow (then chat) button shows once the header is scrolled away
        (top as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<UserInfoFragment>().single().appBarLayout!!.setExpanded(false, false)
        draw()
        waitFor()
        tap("关注")
        waitFor(1500)
        assertTrue(server.store.follows.any { it.from == 4L && it.to == 3L })
        shows("私信")
        back()
        route("/content/user-page?id=2")
        waitFor(1500)
        shows("阿杰", "点赞", "收藏 · 未公开")
        back()
        // a user that isn't there: told so, and the likes dialog opens without one
        route("/content/user-page?id=99")
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast())
        tap("#content_like_count")
        back()
        route("/content/user-fans-list-page?type=fans&userId=4")
        waitFor(1500)
        shows("我的粉丝", "阿杰", "Mia")
        assertFalse(texts().toString(), texts().contains("小林"))
    }

    /** C4/C7: block 阿杰 from his page's more sheet, find him in the block list, then the sheet offers to unblock him. */
    @Test
    fun blockAndUnblockFromTheUserPage() {
        login()
        val me = server.store.users.first { it.phone == "13800000001" }.id
        route("/content/user-page?id=2")
        waitFor(1500)
        tap("#pcba_content_action_more")
        tap("拉黑")
        assertEquals("已拉黑", ShadowToast.getTextOfLatestToast())
        route("/user/block-user-page")
        shows("黑名单", "阿杰")
        back()
        tap("#pcba_content_action_more")
        tap("取消拉黑")
        assertEquals("已取消拉黑", ShadowToast.getTextOfLatestToast())
        assertFalse(server.store.blocks.any { it.owner == me && it.target == 2L })
    }
}
