/*
 * Builds and wires the app's dependency graph as a tree of Hilt components: the singleton
 * component at the root, an activity-retained component under it, and activity, fragment and
 * ViewModel components made on demand by builders that capture their parents. Every lookup runs
 * through a SwitchingProvider, whose integer id selects one factory method. Bindings wrapped in
 * DoubleCheck are built once and shared; every other getter builds a new object on each call.
 * ViewModels are reached by fully qualified class name through getHiltViewModelMap, alongside the
 * key set from getViewModelKeys. Activities and fragments get their fields through inject methods
 * that pass values from these getters to member injectors.
 */
package com.dorriza.pcba;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.dorriza.app.api.repo.SettingRepo;
import com.dorriza.app.ui.cell.bam.AppBothModel;
import com.dorriza.app.ui.cell.bam.AppBothModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.app.ui.cell.banner.BannerModel;
import com.dorriza.app.ui.cell.banner.BannerModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.app.ui.cell.module.ModuleModel;
import com.dorriza.app.ui.cell.module.ModuleModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.app.ui.fragment.changeText.ChangeTextSizeModel;
import com.dorriza.app.ui.fragment.changeText.ChangeTextSizeModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.app.ui.fragment.cityCodeChoose.CityCodeChooseModel;
import com.dorriza.app.ui.fragment.cityCodeChoose.CityCodeChooseModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.app.ui.fragment.feedback.FeedBackFragment_MembersInjector;
import com.dorriza.app.ui.fragment.feedback.FeedbackModel;
import com.dorriza.app.ui.fragment.feedback.FeedbackModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.app.ui.fragment.qa.FAQFragment;
import com.dorriza.app.ui.fragment.qa.FAQModel;
import com.dorriza.app.ui.fragment.qa.FAQModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.app.ui.fragment.search.SearchModel;
import com.dorriza.app.ui.fragment.search.SearchModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.app.ui.fragment.setting.AppSettingFragment;
import com.dorriza.app.ui.fragment.setting.AppSettingFragment_MembersInjector;
import com.dorriza.app.ui.fragment.setting.AppSettingModel;
import com.dorriza.app.ui.fragment.setting.AppSettingModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.app.ui.fragment.sys.SysSettingFragment;
import com.dorriza.app.ui.fragment.sys.SysSettingModel;
import com.dorriza.app.ui.fragment.sys.SysSettingModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.app.ui.upgradle.SubUpgradleModel;
import com.dorriza.app.ui.upgradle.UpgradleDialog;
import com.dorriza.app.ui.upgradle.UpgradleDialog_MembersInjector;
import com.dorriza.app.ui.upgradle.UpgradleManager;
import com.dorriza.app.ui.upgradle.UpgradleModel;
import com.dorriza.app.ui.upgradle.UpgradleModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.app.ui.web.BaseWebFragment;
import com.dorriza.app.ui.web.BaseWebModel;
import com.dorriza.app.ui.web.BaseWebModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.appimpl.api.repo.AppRepo;
import com.dorriza.appimpl.ui.cell.AppBannerCell;
import com.dorriza.appimpl.ui.cell.AppModuleCell;
import com.dorriza.appimpl.ui.cell.BannerAndModuleCell;
import com.dorriza.appimpl.ui.fragment.WebFragment;
import com.dorriza.appimpl.ui.fragment.course.CourseFragment;
import com.dorriza.appimpl.ui.fragment.dynamic.DynamicFragment;
import com.dorriza.appimpl.ui.fragment.home.HomeFragment;
import com.dorriza.appimpl.ui.fragment.home.HomeModel;
import com.dorriza.appimpl.ui.fragment.home.HomeModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.appimpl.ui.fragment.search.SearchBeforeFragment;
import com.dorriza.appimpl.ui.fragment.search.SearchResultFragment;
import com.dorriza.appimpl.ui.fragment.setting.SettingCell;
import com.dorriza.appimpl.ui.fragment.setting.SettingCell_MembersInjector;
import com.dorriza.appimpl.ui.fragment.setting.SettingFragment;
import com.dorriza.appimpl.ui.fragment.setting.faq.FaqFragment;
import com.dorriza.appimpl.ui.fragment.setting.feedback.FeedbackFragment;
import com.dorriza.appimpl.ui.fragment.setting.privatesetting.PrivateSettingFragment;
import com.dorriza.appimpl.ui.fragment.setting.privatesetting.like.LikeFragment;
import com.dorriza.appimpl.ui.fragment.setting.privatesetting.like.LikeModel;
import com.dorriza.appimpl.ui.fragment.setting.privatesetting.like.LikeModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.base.di.AppModule_GetDataRequestFactory;
import com.dorriza.base.di.AppModule_GetSingleLoginFactory;
import com.dorriza.base.di.dataRequest.RequestHandler;
import com.dorriza.base.di.dataRequest.RequestHandlerImpl;
import com.dorriza.base.power.share.ShareApi;
import com.dorriza.base.power.upload.UploadManager;
import com.dorriza.content.api.repo.CommentRepo;
import com.dorriza.content.api.repo.ContentRepo;
import com.dorriza.content.api.repo.FollowRepo;
import com.dorriza.content.api.repo.MessageRepo;
import com.dorriza.content.api.repo.ReportRepo;
import com.dorriza.content.api.repo.TopicRepo;
import com.dorriza.content.model.TopicDecor;
import com.dorriza.content.ui.cell.category.ContentCategoryModel;
import com.dorriza.content.ui.cell.category.ContentCategoryModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.content.ui.cell.comment.CommentBottomModel;
import com.dorriza.content.ui.cell.comment.CommentBottomModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.content.ui.cell.content.CtColumnOtherCell;
import com.dorriza.content.ui.cell.relevant.CtRelevantModel;
import com.dorriza.content.ui.cell.relevant.CtRelevantModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.content.ui.cell.topic.CtTopicCell;
import com.dorriza.content.ui.cell.userCell.UserInfoCell;
import com.dorriza.content.ui.cell.userCell.UserInfoModel;
import com.dorriza.content.ui.cell.userCell.UserInfoModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.content.ui.dialog.editcomment.CtEditCommentModel;
import com.dorriza.content.ui.dialog.editcomment.CtEditCommentModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.content.ui.dialog.reply.CtReplyDialog;
import com.dorriza.content.ui.dialog.reply.CtReplyModel;
import com.dorriza.content.ui.dialog.reply.CtReplyModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.content.ui.dialog.report.ReportModel;
import com.dorriza.content.ui.dialog.report.ReportModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.content.ui.fragment.category.CategoryListModel;
import com.dorriza.content.ui.fragment.category.CategoryListModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.content.ui.fragment.category.CtCategoryListFragment;
import com.dorriza.content.ui.fragment.comment.CtCommentListFragment;
import com.dorriza.content.ui.fragment.comment.CtCommentModel;
import com.dorriza.content.ui.fragment.comment.CtCommentModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.content.ui.fragment.content.CtDetailModel;
import com.dorriza.content.ui.fragment.content.CtDetailModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.content.ui.fragment.content.article.CtArticleFragment;
import com.dorriza.content.ui.fragment.content.imagetext.CtImageTextFragment;
import com.dorriza.content.ui.fragment.content.list.CtListModel;
import com.dorriza.content.ui.fragment.content.list.CtListModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.content.ui.fragment.content.list.CtListPageFragment;
import com.dorriza.content.ui.fragment.content.list.CtPageFragment;
import com.dorriza.content.ui.fragment.content.longVideo.CtLongVideoFragment;
import com.dorriza.content.ui.fragment.content.shortVideo.CtShortVideoItemFragment;
import com.dorriza.content.ui.fragment.content.shortVideo.CtShortVideoStreamFragment;
import com.dorriza.content.ui.fragment.content.shortVideo.ShortModel;
import com.dorriza.content.ui.fragment.content.shortVideo.ShortModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.content.ui.fragment.content.view.CtViewFragment;
import com.dorriza.content.ui.fragment.content.view.ViewModel;
import com.dorriza.content.ui.fragment.content.view.ViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.content.ui.fragment.follow.ContentFollowListFragment;
import com.dorriza.content.ui.fragment.message.CtActionMsgListFragment;
import com.dorriza.content.ui.fragment.message.CtMessageListModel;
import com.dorriza.content.ui.fragment.message.CtMessageListModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.content.ui.fragment.publish.CtPublishModel;
import com.dorriza.content.ui.fragment.publish.CtPublishModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.content.ui.fragment.publish.atUser.CtAtUserModel;
import com.dorriza.content.ui.fragment.publish.atUser.CtAtUserModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.content.ui.fragment.publish.atUser.CtPublishAtUserFragment;
import com.dorriza.content.ui.fragment.publish.picture.CtPublishPictureFragment;
import com.dorriza.content.ui.fragment.publish.picture.CtPublishPictureFragment_MembersInjector;
import com.dorriza.content.ui.fragment.publish.shortVideo.CtPublishVideoFragment;
import com.dorriza.content.ui.fragment.publish.shortVideo.CtPublishVideoFragment_MembersInjector;
import com.dorriza.content.ui.fragment.topic.CtTopicFragment;
import com.dorriza.content.ui.fragment.topic.CtTopicFragment_MembersInjector;
import com.dorriza.content.ui.fragment.topic.CtTopicListFragment;
import com.dorriza.content.ui.fragment.topic.CtTopicModel;
import com.dorriza.content.ui.fragment.topic.CtTopicModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.content.ui.fragment.user.CtUserInfoFragment;
import com.dorriza.content.ui.fragment.user.CtUserListFragment;
import com.dorriza.content.ui.fragment.user.CtUserListModel;
import com.dorriza.content.ui.fragment.user.CtUserListModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.content.ui.viewModel.FollowModel;
import com.dorriza.content.ui.viewModel.FollowModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.course.api.CourseRepo;
import com.dorriza.course.ui.cell.topcell.CourseTopCell;
import com.dorriza.course.ui.cell.topcell.CourseTopModel;
import com.dorriza.course.ui.cell.topcell.CourseTopModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.course.ui.fragment.CourseListFragment;
import com.dorriza.course.ui.fragment.CourseModel;
import com.dorriza.course.ui.fragment.CourseModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.finance.api.FinanceRepo;
import com.dorriza.finance.ui.fragment.wallet.FnWalletFragment;
import com.dorriza.finance.ui.fragment.wallet.FnWalletModel;
import com.dorriza.finance.ui.fragment.wallet.FnWalletModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.finance.ui.fragment.withdraw.FnWithdrawModel;
import com.dorriza.finance.ui.fragment.withdraw.FnWithdrawModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.im.api.repo.ChatRepo;
import com.dorriza.im.api.repo.IMRepo;
import com.dorriza.im.api.repo.NoticeRepo;
import com.dorriza.im.api.repo.PushRepo;
import com.dorriza.im.chat.ChatManager;
import com.dorriza.im.db.ChatDao;
import com.dorriza.im.db.SessionDao;
import com.dorriza.im.di.ImModule_GetChatDaoFactory;
import com.dorriza.im.di.ImModule_GetSessionDaoFactory;
import com.dorriza.im.ui.cell.ImServiceCell;
import com.dorriza.im.ui.fragment.chat.ImChatFragment;
import com.dorriza.im.ui.fragment.chat.ImChatModel;
import com.dorriza.im.ui.fragment.chat.ImChatModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.im.ui.fragment.notice.ImNoticeFragment;
import com.dorriza.im.ui.fragment.notice.NoticeModel;
import com.dorriza.im.ui.fragment.notice.NoticeModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.im.ui.fragment.pushSetting.PushSettingFragment;
import com.dorriza.im.ui.fragment.pushSetting.PushSettingModel;
import com.dorriza.im.ui.fragment.pushSetting.PushSettingModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.im.ui.fragment.server.IMServerModel;
import com.dorriza.im.ui.fragment.server.IMServerModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.im.ui.fragment.server.ImServerFragment;
import com.dorriza.im.ui.fragment.session.ImSessionListFragment;
import com.dorriza.im.ui.fragment.session.ImSessionPageFragment;
import com.dorriza.im.ui.fragment.session.SessionModel;
import com.dorriza.im.ui.fragment.session.SessionModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.jbmap.api.JbMapRepo;
import com.dorriza.jbmap.ui.JbmapSearchAddressFragment;
import com.dorriza.jbmap.ui.SearchAddressModel;
import com.dorriza.jbmap.ui.SearchAddressModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.operation.api.repo.QaRepo;
import com.dorriza.operation.ui.dialog.qa.UoQaAnswerModel;
import com.dorriza.operation.ui.dialog.qa.UoQaAnswerModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.operation.ui.fragment.integral.UoIntegralFragment;
import com.dorriza.operation.ui.fragment.integral.UoIntegralModel;
import com.dorriza.operation.ui.fragment.integral.UoIntegralModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.operation.ui.fragment.qa.UoQaModel;
import com.dorriza.operation.ui.fragment.qa.UoQaModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.operation.ui.fragment.qa.qaList.UoQaListModel;
import com.dorriza.operation.ui.fragment.qa.qaList.UoQaListModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.pcba.content.api.repo.ContentRepo_Factory;
import com.dorriza.pcba.content.api.repo.ContentRepo_MembersInjector;
import com.dorriza.pcba.content.player.JEPlayer;
import com.dorriza.pcba.content.ui.cell.ArticleCell;
import com.dorriza.pcba.content.ui.cell.CategoryCell;
import com.dorriza.pcba.content.ui.cell.ColumnOtherCell;
import com.dorriza.pcba.content.ui.cell.CommentBotCell;
import com.dorriza.pcba.content.ui.cell.CommentDetailCell;
import com.dorriza.pcba.content.ui.cell.ImageTextCell;
import com.dorriza.pcba.content.ui.cell.LongVideoCell;
import com.dorriza.pcba.content.ui.cell.TopicCell;
import com.dorriza.pcba.content.ui.cell.UserCell;
import com.dorriza.pcba.content.ui.dialog.CommentDialog;
import com.dorriza.pcba.content.ui.dialog.EditCommentDialog;
import com.dorriza.pcba.content.ui.dialog.LikeDialog;
import com.dorriza.pcba.content.ui.dialog.ReplyDialog;
import com.dorriza.pcba.content.ui.dialog.ReportDialog;
import com.dorriza.pcba.content.ui.fragment.CategoryListFragment;
import com.dorriza.pcba.content.ui.fragment.PublishFragment;
import com.dorriza.pcba.content.ui.fragment.comment.CommentDetailFragment;
import com.dorriza.pcba.content.ui.fragment.comment.CommentListFragment;
import com.dorriza.pcba.content.ui.fragment.detail.ArticleFragment;
import com.dorriza.pcba.content.ui.fragment.detail.ImageTextFragment;
import com.dorriza.pcba.content.ui.fragment.detail.LongVideoFragment;
import com.dorriza.pcba.content.ui.fragment.detail.LongVideoFragment_MembersInjector;
import com.dorriza.pcba.content.ui.fragment.list.ContentColumnFragment;
import com.dorriza.pcba.content.ui.fragment.list.ContentListFragment;
import com.dorriza.pcba.content.ui.fragment.list.ContentListFragment_MembersInjector;
import com.dorriza.pcba.content.ui.fragment.list.UserListFragment;
import com.dorriza.pcba.content.ui.fragment.list.ViewFragment;
import com.dorriza.pcba.content.ui.fragment.list.follow.FollowListModel;
import com.dorriza.pcba.content.ui.fragment.list.follow.FollowListModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.pcba.content.ui.fragment.message.ActionMsgListFragment;
import com.dorriza.pcba.content.ui.fragment.message.AtMsgListFragment;
import com.dorriza.pcba.content.ui.fragment.message.CommentMsgListFragment;
import com.dorriza.pcba.content.ui.fragment.publish.AtUserFragment;
import com.dorriza.pcba.content.ui.fragment.publish.PublishPictureFragment;
import com.dorriza.pcba.content.ui.fragment.publish.PublishVideoFragment;
import com.dorriza.pcba.content.ui.fragment.shortVideo.ShortVideoItemFragment;
import com.dorriza.pcba.content.ui.fragment.shortVideo.ShortVideoItemFragment_MembersInjector;
import com.dorriza.pcba.content.ui.fragment.shortVideo.ShortVideoListFragment;
import com.dorriza.pcba.content.ui.fragment.shortVideo.ShortVideoListModel;
import com.dorriza.pcba.content.ui.fragment.shortVideo.ShortVideoListModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.pcba.content.ui.fragment.shortVideo.ShortVideoModel;
import com.dorriza.pcba.content.ui.fragment.shortVideo.ShortVideoModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.pcba.content.ui.fragment.topic.SelectTopicFragment;
import com.dorriza.pcba.content.ui.fragment.topic.TopicDetailFragment;
import com.dorriza.pcba.content.ui.fragment.topic.TopicListFragment;
import com.dorriza.pcba.content.ui.fragment.user.UserInfoFragment;
import com.dorriza.pcba.content.ui.fragment.user.UserListModel;
import com.dorriza.pcba.content.ui.fragment.user.UserListModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.pcba.content.ui.item.LongVideoItem;
import com.dorriza.pcba.content.ui.item.LongVideoItem_Factory;
import com.dorriza.pcba.content.ui.item.LongVideoItem_MembersInjector;
import com.dorriza.pcba.finance.WalletFragment;
import com.dorriza.pcba.finance.WithdrawFragment;
import com.dorriza.pcba.im.ui.cell.ImInputCell;
import com.dorriza.pcba.im.ui.fragment.ChatFragment;
import com.dorriza.pcba.im.ui.fragment.MessageFragment;
import com.dorriza.pcba.im.ui.fragment.NoticeFragment;
import com.dorriza.pcba.im.ui.fragment.NotificationSettingFragment;
import com.dorriza.pcba.im.ui.fragment.ServerListFragment;
import com.dorriza.pcba.operation.dialog.QaAnswerDialog;
import com.dorriza.pcba.operation.dialog.QaQuitDialog;
import com.dorriza.pcba.operation.integral.IntegralFragment;
import com.dorriza.pcba.operation.integral.IntegralModel;
import com.dorriza.pcba.operation.integral.IntegralModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.pcba.operation.qa.QaEditFragment;
import com.dorriza.pcba.operation.qa.QaListFragment;
import com.dorriza.pcba.operation.qa.QaOptionEditFragment;
import com.dorriza.pcba.ui.activity.ContentActivity;
import com.dorriza.pcba.ui.activity.SplashActivity;
import com.dorriza.pcba.ui.activity.main.MainActivity;
import com.dorriza.pcba.ui.activity.main.MainActivity_MembersInjector;
import com.dorriza.pcba.ui.activity.main.MainModel;
import com.dorriza.pcba.ui.activity.main.MainModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.pcba.ui.dialog.MoreDialog;
import com.dorriza.pcba.ui.dialog.MoreDialog_MembersInjector;
import com.dorriza.pcba.ui.dialog.MoreModel;
import com.dorriza.pcba.ui.dialog.MoreModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.pcba.ui.searchAddress.SearchAddressFragment;
import com.dorriza.pcba.user.ui.BlockUserFragment;
import com.dorriza.pcba.user.ui.editinfo.EditInfoFragment;
import com.dorriza.pcba.user.ui.editinfo.EditInfoModel;
import com.dorriza.pcba.user.ui.editinfo.EditInfoModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.pcba.user.ui.login.account.AccountLoginFragment;
import com.dorriza.pcba.user.ui.login.main.LoginActivity;
import com.dorriza.pcba.user.ui.login.main.LoginFragment;
import com.dorriza.pcba.user.ui.login.preLogin.TokenLoginFragment;
import com.dorriza.pcba.user.ui.login.preLogin.TokenLoginFragment_MembersInjector;
import com.dorriza.pcba.user.ui.problem.ProblemDialog;
import com.dorriza.pcba.user.ui.protocol.ProtocolDialog;
import com.dorriza.pcba.user.ui.qr.QrDecodeFragment;
import com.dorriza.pcba.user.ui.setPwd.CheckPhoneFragment;
import com.dorriza.pcba.user.ui.setPwd.ForgetActivity;
import com.dorriza.pcba.user.ui.setPwd.ForgetModel;
import com.dorriza.pcba.user.ui.setPwd.ForgetModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.pcba.user.ui.setPwd.ResetPwdFragment;
import com.dorriza.pcba.user.ui.setPwd.VerifyCodeFragment;
import com.dorriza.ui.dialog.action.ActionDialog;
import com.dorriza.ui.dialog.selectList.SelectListDialog;
import com.dorriza.umengshare.UmengShareHandler;
import com.dorriza.unimini.api.repo.UniRepo;
import com.dorriza.unimini.api.repo.UserRepo;
import com.dorriza.user.api.repo.AuthorRepo;
import com.dorriza.user.api.repo.BlockRepo;
import com.dorriza.user.di.UserModule_GetLoginTokenFactory;
import com.dorriza.user.di.UserModule_GetLoginUserIdFactory;
import com.dorriza.user.di.UserModule_GetPreLoginFactory;
import com.dorriza.user.model.PreLoginUser;
import com.dorriza.user.ui.fragment.block.UserBlockFragment;
import com.dorriza.user.ui.fragment.block.UserBlockModel;
import com.dorriza.user.ui.fragment.block.UserBlockModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.user.ui.fragment.edit.UserEditInfoFragment_MembersInjector;
import com.dorriza.user.ui.fragment.login.LoginFragment_MembersInjector;
import com.dorriza.user.ui.fragment.login.LoginImplModel;
import com.dorriza.user.ui.fragment.login.LoginImplModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.user.ui.fragment.qr.UserQrDecodeModel;
import com.dorriza.user.ui.fragment.qr.UserQrDecodeModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.user.ui.fragment.qr.UserQrLoginFragment;
import com.dorriza.user.ui.fragment.setPwd.SetPwdModel;
import com.dorriza.user.ui.fragment.setPwd.SetPwdModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.wechat.share.JbShareHandler;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root of the component tree. It owns the ApplicationContextModule from which every Context and
 * Application handed to repos, managers and models is taken, and eight memoized provider fields.
 * Child components never copy these bindings; they hold a reference to this object and call its
 * getters or providers, so anything memoized here is shared app-wide.
 */
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents$SingletonC {
  /**
   * Memoized through DoubleCheck around SwitchingProvider id 0, so getChatDao runs at most once
   * for this component. Every ChatManager built by getChatManager receives this same ChatDao.
   */
  public Provider<ChatDao> chatDaoProvider;

  /**
   * Memoized like chatDaoProvider but with id 1. The single SessionDao is shared by every
   * ChatManager, even though the managers themselves are new on each call.
   */
  public Provider<SessionDao> sessionDaoProvider;

  /**
   * Memoized UniRepo with id 2. getRepo reads it, so repeated getRepo calls return one instance,
   * unlike a direct getUniRepo call, which always builds a new one.
   */
  public Provider<UniRepo> uniRepoProvider;

  /**
   * Memoized AuthorRepo with id 4. It is the source that getLoginToken, getLoginUserId and
   * getPreLoginUser read, and it is handed directly to EditInfoModel2, LoginImplModel, MainModel,
   * SetPwdModel and UserQrDecodeModel. user() and authorRepo() both return it.
   */
  public Provider<AuthorRepo> authorRepoProvider;

  /**
   * Memoized RequestHandlerImpl with id 6. It is kept in its own field because SwitchingProvider
   * case 5 builds the RequestHandler from it, so this field must be assigned before
   * requestHandlerProvider is first read.
   */
  public Provider<RequestHandlerImpl> requestHandlerImplProvider;

  /**
   * Memoized RequestHandler with id 5. It is the handler passed to most ViewModels, to CommentRepo
   * and to SettingCell, so they all share one instance for the life of this component.
   */
  public Provider<RequestHandler> requestHandlerProvider;

  /**
   * Memoized TopicDecor with id 7. One instance is injected into CtPublishPictureFragment,
   * CtPublishVideoFragment, CtTopicFragment, PublishPictureFragment, PublishVideoFragment and
   * TopicDetailFragment, so they all share the same object.
   */
  public Provider<TopicDecor> topicDecorProvider;

  /**
   * Memoized JEPlayer with id 8. LongVideoFragment and ShortVideoItemFragment both receive this
   * same player instance.
   */
  public Provider<JEPlayer> jePlayerProvider;

  /**
   * Self-reference passed to each SwitchingProvider and child builder. As a field initializer it
   * is set before the constructor body runs, so initialize2 already sees it non-null when it
   * creates the providers.
   */
  public final DaggerApp_HiltComponents_SingletonC singletonCImpl = this;

  /**
   * The only module instance this class holds. Each getter passes it to
   * ApplicationContextModule_ProvideContextFactory or
   * ApplicationContextModule_ProvideApplicationFactory on every call instead of caching the
   * Context or Application.
   */
  public final ApplicationContextModule applicationContextModule;

  /**
   * Private, so only Builder.build can create the component, and only after checking that the
   * module was supplied.
   */
  private DaggerApp_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    // Stored before initialize2 so no provider can ever run against a null module. The providers
    // created there are lazy anyway, so nothing is built during construction.
    this.applicationContextModule = applicationContextModuleParam;
    initialize2(applicationContextModuleParam);
  }

  /**
   * Entry point for creating the component. The caller must set applicationContextModule on the
   * returned Builder before calling build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the DAO from the application Context through ImModule's factory. In this class it is
   * reached only through SwitchingProvider case 0, whose DoubleCheck wrapper makes the result a
   * singleton.
   */
  public final ChatDao getChatDao() {
    return ImModule_GetChatDaoFactory.getChatDao(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Same pattern as getChatDao, reached only through case 1. Calling it directly would bypass
   * memoization and yield a second SessionDao.
   */
  public final SessionDao getSessionDao() {
    return ImModule_GetSessionDaoFactory.getSessionDao(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Builds a new UniRepo on every call. Callers that need the shared one go through
   * uniRepoProvider, as getRepo does.
   */
  public final UniRepo getUniRepo() {
    return new UniRepo(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Builds the unimini UserRepo. Only SwitchingProvider case 3 calls it, and that provider's
   * result is not stored in any field.
   */
  public final UserRepo getUserRepo() {
    return new UserRepo(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Builds a new AuthorRepo. It is meant to be reached through authorRepoProvider (case 4), which
   * keeps one instance for the component.
   */
  public final AuthorRepo getAuthorRepo() {
    return new AuthorRepo(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Reads the memoized RequestHandlerImpl and passes it to AppModule's getDataRequest.
   * requestHandlerProvider memoizes the outcome, so later reads return the same RequestHandler
   * without calling this again.
   */
  public final RequestHandler getRequestHandler() {
    return AppModule_GetDataRequestFactory.getDataRequest(requestHandlerImplProvider.get());
  }

  /**
   * Builds the RequestHandlerImpl from the application Context. Only case 6 calls it, so with
   * DoubleCheck it runs at most once.
   */
  public final RequestHandlerImpl getRequestHandlerImpl() {
    return new RequestHandlerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Builds a JEPlayer from the application Context. It is reached only through case 8, so the app
   * shares a single player.
   */
  public final JEPlayer getJEPlayer() {
    return new JEPlayer(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Not memoized: each call builds a fresh ChatManager with a new ChatRepo, IMRepo and
   * UploadManager. The ChatDao and SessionDao come from the singleton providers. As a result,
   * ImChatModel and SessionModel each hold a separate manager over one shared pair of DAOs.
   */
  public ChatManager getChatManager() {
    return new ChatManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), getChatRepo(), getImRepo(), chatDaoProvider.get(), sessionDaoProvider.get(), getUploadManager());
  }

  /**
   * New per call. Only getChatManager uses it, so each ChatManager owns its own ChatRepo.
   */
  public final ChatRepo getChatRepo() {
    return new ChatRepo(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * New per call. IMServerModel, MainModel, SessionModel and every ChatManager each receive a
   * distinct IMRepo.
   */
  public IMRepo getImRepo() {
    return new IMRepo(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * This is the com.dorriza.appimpl AppRepo, used by LikeModel. ViewModelCImpl.getAppRepo returns
   * the different com.dorriza.app AppRepo.
   */
  public AppRepo getAppRepo() {
    // Built anew each time, so every LikeModel instance gets its own repo.
    return new AppRepo(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * New per call. injectApp2 calls it once per App injection to fill the wx share handler field.
   */
  public final JbShareHandler getJbShareHandler() {
    return new JbShareHandler(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Reads from the shared AuthorRepo at call time. The String handed to a member injector is a
   * snapshot, so a later change in the repo does not reach a field that was already injected.
   */
  public final String getLoginToken() {
    return UserModule_GetLoginTokenFactory.getLoginToken(authorRepoProvider.get());
  }

  /**
   * Same snapshot behaviour as getLoginToken. Its value goes into ContentRepo and LongVideoItem
   * when those are injected, and is read again for each new instance.
   */
  public final String getLoginUserId() {
    return UserModule_GetLoginUserIdFactory.getLoginUserId(authorRepoProvider.get());
  }

  /**
   * Reads the pre-login user from the shared AuthorRepo at call time. TokenLoginFragment receives
   * whatever the repo holds at the moment of injection.
   */
  public final PreLoginUser getPreLoginUser() {
    return UserModule_GetPreLoginFactory.getPreLogin(authorRepoProvider.get());
  }

  /**
   * Wires the singleton providers without building anything. Each SwitchingProvider is wrapped in
   * DoubleCheck, which stores the first result and returns it afterwards, locking so that
   * concurrent first calls still build once. Creation therefore happens on first use, not here.
   */
  public final void initialize2(final ApplicationContextModule applicationContextModuleParam) {
    this.chatDaoProvider = DoubleCheck.provider(new SwitchingProvider<ChatDao>(singletonCImpl, 0));
    this.sessionDaoProvider = DoubleCheck.provider(new SwitchingProvider<SessionDao>(singletonCImpl, 1));
    this.uniRepoProvider = DoubleCheck.provider(new SwitchingProvider<UniRepo>(singletonCImpl, 2));
    // The UserRepo provider is created but not kept.
    DoubleCheck.provider(new SwitchingProvider<UserRepo>(singletonCImpl, 3));
    this.authorRepoProvider = DoubleCheck.provider(new SwitchingProvider<AuthorRepo>(singletonCImpl, 4));
    // Ids need not follow assignment order: id 6 is RequestHandlerImpl and id 5 is RequestHandler.
    // What matters is that this field is set before any get on requestHandlerProvider, because
    // case 5 dereferences it.
    this.requestHandlerImplProvider = DoubleCheck.provider(new SwitchingProvider<RequestHandlerImpl>(singletonCImpl, 6));
    this.requestHandlerProvider = DoubleCheck.provider(new SwitchingProvider<RequestHandler>(singletonCImpl, 5));
    // TopicDecor has no dependencies, so case 7 calls its no-argument constructor directly instead
    // of going through a getter.
    this.topicDecorProvider = DoubleCheck.provider(new SwitchingProvider<TopicDecor>(singletonCImpl, 7));
    this.jePlayerProvider = DoubleCheck.provider(new SwitchingProvider<JEPlayer>(singletonCImpl, 8));
  }

  /**
   * Entry point for App field injection; the work is done in injectApp2.
   */
  @Override
  public void inject(App arg0) {
    injectApp2(arg0);
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new builder, and each build yields a separate ActivityRetainedCImpl with
    // its own lifecycle provider. All of them share this singleton component.
    return new ActivityRetainedCBuilder(singletonCImpl);
  }

  /**
   * Sets both share handlers on the App. Each handler is a new instance built from the application
   * Context. The same App is returned so the call can be chained.
   */
  public final App injectApp2(App instance) {
    App_MembersInjector.setShareHandler(instance, getUmengShareHandler());
    App_MembersInjector.setWxShareHandler(instance, getJbShareHandler());
    return instance;
  }

  /**
   * Not memoized: FAQModel, BaseWebModel, SysSettingModel, UpgradleModel and SubUpgradleModel each
   * get their own SettingRepo from separate calls.
   */
  @Override
  public SettingRepo settingRepo() {
    return new SettingRepo(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  @Override
  public ContentRepo contentRepo() {
    return new ContentRepo(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * The com.dorriza.pcba.user UserRepo. getUserRepo returns the unimini one, and
   * ViewModelCImpl.getUserRepo2 returns the operation one. These are three distinct classes.
   */
  @Override
  public com.dorriza.pcba.user.api.repo.UserRepo userRepo() {
    // New per call; in this class, EditInfoModel in ViewModelCImpl is its only caller.
    return new com.dorriza.pcba.user.api.repo.UserRepo(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  @Override
  public UniRepo getRepo() {
    return uniRepoProvider.get();
  }

  @Override
  public UploadManager getUploadManager() {
    // New UploadManager on every call. ChatManager, ImChatModel and the publish, edit-info and
    // feedback fragment injectors each receive distinct instances.
    return new UploadManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  @Override
  public AuthorRepo user() {
    // Returns the same memoized AuthorRepo as authorRepo(); the two overrides are interchangeable.
    return authorRepoProvider.get();
  }

  @Override
  public AuthorRepo authorRepo() {
    // Same instance as user(), taken from authorRepoProvider.
    return authorRepoProvider.get();
  }

  /**
   * New per call; injectApp2 uses it for the share handler field.
   */
  public final UmengShareHandler getUmengShareHandler() {
    return new UmengShareHandler(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * One provider class serves all nine singleton bindings: the id picks which factory method get
   * runs. The pairing of ids with type parameters is fixed in initialize2. An id with no case
   * fails only when get is called, not at construction.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Used on each get to reach the component's getters; the provider holds no cached value
     * itself, since caching is done by the DoubleCheck around it.
     */
    public final DaggerApp_HiltComponents_SingletonC singletonCImpl;

    /**
     * Selects the switch case. It must match the type parameter chosen in initialize2, or the
     * unchecked cast in get will hand back an object of the wrong type.
     */
    public final int id;

    public SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonCImpl, int id) {
      this.singletonCImpl = singletonCImpl;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.dorriza.im.db.ChatDao
        return (T) singletonCImpl.getChatDao();

        case 1: // com.dorriza.im.db.SessionDao
        return (T) singletonCImpl.getSessionDao();

        case 2: // com.dorriza.unimini.api.repo.UniRepo
        return (T) singletonCImpl.getUniRepo();

        case 3: // com.dorriza.unimini.api.repo.UserRepo
        return (T) singletonCImpl.getUserRepo();

        case 4: // com.dorriza.user.api.repo.AuthorRepo
        return (T) singletonCImpl.getAuthorRepo();

        case 5: // com.dorriza.base.di.dataRequest.RequestHandler
        // This case reads requestHandlerImplProvider inside getRequestHandler, so asking for id 5
        // also triggers the first build of id 6 if it has not yet run.
        return (T) singletonCImpl.getRequestHandler();

        case 6: // com.dorriza.base.di.dataRequest.RequestHandlerImpl
        return (T) singletonCImpl.getRequestHandlerImpl();

        case 7: // com.dorriza.content.model.TopicDecor
        return (T) new TopicDecor();

        case 8: // com.dorriza.pcba.content.player.JEPlayer
        return (T) singletonCImpl.getJEPlayer();

        // Reached only if an id outside 0 to 8 is used. The AssertionError carries the bad id as
        // its message.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Middle layer between the singleton and per-activity components. It holds only the
   * ActivityRetainedLifecycle provider; its activity and ViewModel children reach singleton
   * bindings through the singletonCImpl they are given.
   */
  public static final class ActivityRetainedCImpl extends App_HiltComponents$ActivityRetainedC {
    /**
     * Memoized, so getActivityRetainedLifecycle returns one lifecycle object for the life of this
     * retained component.
     */
    public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * Self-reference passed to the SwitchingProvider and to ActivityCBuilder. It is set by field
     * initialization before initialize runs.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public final DaggerApp_HiltComponents_SingletonC singletonCImpl;

    /**
     * Private; ActivityRetainedCBuilder.build is the only creator, passing the singleton it was
     * made with.
     */
    private ActivityRetainedCImpl(DaggerApp_HiltComponents_SingletonC singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      // Runs after singletonCImpl is stored, though the provider it creates stays lazy until first
      // get.
      initialize();
    }

    public final void initialize() {
      // DoubleCheck makes this lifecycle a per-retained-component singleton, while a new one comes
      // with each new ActivityRetainedCImpl.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity gets a new builder bound to this retained component, so all activities built
      // from here share its lifecycle and the singleton graph.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through the Hilt factory; later calls return the
      // stored object.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Provider for this layer's single binding. Unlike the others, it needs no component state to
     * build its value.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final int id;

      /**
       * Only the id is kept; the component arguments are accepted to match the shape of the other
       * SwitchingProviders but are not read by the single case.
       */
      public SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // Creates the lifecycle object through Hilt's factory with no inputs. Memoization comes
          // from the DoubleCheck wrapper in initialize, not from here.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Any id other than 0 throws, carrying the id in the error.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Built once per ViewModelCBuilder.build with a SavedStateHandle. Its 62 providers are plain
   * SwitchingProviders without DoubleCheck, so each get builds a new model with fresh unscoped
   * repos. Singleton bindings, such as the RequestHandler and AuthorRepo, are still shared through
   * singletonCImpl.
   */
  public static final class ViewModelCImpl extends App_HiltComponents$ViewModelC {
    /**
     * The com.dorriza.pcba.user EditInfoModel, id 22; editInfoModelProvider2 holds the
     * com.dorriza.user class of the same simple name.
     */
    public Provider<EditInfoModel> editInfoModelProvider;

    public Provider<AppSettingModel> appSettingModelProvider;

    public Provider<BannerModel> bannerModelProvider;

    public Provider<BaseWebModel> baseWebModelProvider;

    public Provider<CategoryListModel> categoryListModelProvider;

    public Provider<ChangeTextSizeModel> changeTextSizeModelProvider;

    public Provider<CityCodeChooseModel> cityCodeChooseModelProvider;

    public Provider<CommentBottomModel> commentBottomModelProvider;

    public Provider<ContentCategoryModel> contentCategoryModelProvider;

    public Provider<CourseModel> courseModelProvider;

    public Provider<CourseTopModel> courseTopModelProvider;

    public Provider<CtAtUserModel> ctAtUserModelProvider;

    public Provider<CtCommentModel> ctCommentModelProvider;

    public Provider<CtDetailModel> ctDetailModelProvider;

    public Provider<CtEditCommentModel> ctEditCommentModelProvider;

    public Provider<CtListModel> ctListModelProvider;

    public Provider<CtMessageListModel> ctMessageListModelProvider;

    public Provider<CtPublishModel> ctPublishModelProvider;

    public Provider<CtRelevantModel> ctRelevantModelProvider;

    public Provider<CtReplyModel> ctReplyModelProvider;

    public Provider<CtTopicModel> ctTopicModelProvider;

    public Provider<CtUserListModel> ctUserListModelProvider;

    /**
     * The com.dorriza.user EditInfoModel, id 23. Its map key is the full class name, which is what
     * keeps it apart from the pcba class with the same simple name.
     */
    public Provider<com.dorriza.user.ui.fragment.edit.EditInfoModel> editInfoModelProvider2;

    public Provider<FAQModel> fAQModelProvider;

    public Provider<FeedbackModel> feedbackModelProvider;

    public Provider<FnWalletModel> fnWalletModelProvider;

    public Provider<FnWithdrawModel> fnWithdrawModelProvider;

    public Provider<FollowListModel> followListModelProvider;

    public Provider<FollowModel> followModelProvider;

    public Provider<ForgetModel> forgetModelProvider;

    public Provider<HomeModel> homeModelProvider;

    public Provider<IMServerModel> iMServerModelProvider;

    public Provider<ImChatModel> imChatModelProvider;

    public Provider<IntegralModel> integralModelProvider;

    /**
     * Id 35. Its model takes the appimpl AppRepo from the singleton component, not this
     * component's getAppRepo.
     */
    public Provider<LikeModel> likeModelProvider;

    public Provider<LoginImplModel> loginImplModelProvider;

    public Provider<MainModel> mainModelProvider;

    public Provider<ModuleModel> moduleModelProvider;

    public Provider<MoreModel> moreModelProvider;

    public Provider<NoticeModel> noticeModelProvider;

    public Provider<PushSettingModel> pushSettingModelProvider;

    public Provider<ReportModel> reportModelProvider;

    public Provider<SearchAddressModel> searchAddressModelProvider;

    public Provider<SearchModel> searchModelProvider;

    public Provider<SessionModel> sessionModelProvider;

    public Provider<SetPwdModel> setPwdModelProvider;

    public Provider<ShortModel> shortModelProvider;

    public Provider<ShortVideoListModel> shortVideoListModelProvider;

    public Provider<ShortVideoModel> shortVideoModelProvider;

    public Provider<SysSettingModel> sysSettingModelProvider;

    public Provider<UoIntegralModel> uoIntegralModelProvider;

    /**
     * Declared late among the fields but assigned id 0 in initialize. Field order has no effect;
     * only the id decides which getter runs.
     */
    public Provider<AppBothModel> appBothModelProvider;

    public Provider<UoQaAnswerModel> uoQaAnswerModelProvider;

    public Provider<UoQaListModel> uoQaListModelProvider;

    public Provider<UoQaModel> uoQaModelProvider;

    public Provider<UpgradleModel> upgradleModelProvider;

    public Provider<UserBlockModel> userBlockModelProvider;

    public Provider<UserInfoModel> userInfoModelProvider;

    /**
     * The com.dorriza.pcba content UserInfoModel, id 58, distinct from userInfoModelProvider's
     * com.dorriza.content UserInfoModel, id 57.
     */
    public Provider<com.dorriza.pcba.content.ui.fragment.user.UserInfoModel> userInfoModelProvider2;

    public Provider<UserListModel> userListModelProvider;

    public Provider<UserQrDecodeModel> userQrDecodeModelProvider;

    public Provider<ViewModel> viewModelProvider;

    /**
     * Passed to each SwitchingProvider so the provider can call back into this component's
     * getters.
     */
    public final ViewModelCImpl viewModelCImpl = this;

    public final DaggerApp_HiltComponents_SingletonC singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Held for the life of this component. Only FAQModel and ForgetModel receive it, so every
     * FAQModel or ForgetModel built here sees the same handle.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * Private; ViewModelCBuilder.build is the only caller, and it rejects a missing
     * SavedStateHandle beforehand.
     */
    private ViewModelCImpl(DaggerApp_HiltComponents_SingletonC singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // Only wires providers; no ViewModel is built until one of them is asked for.
      initialize(savedStateHandleParam);
    }

    /**
     * Fills the login field on a freshly built pcba ContentRepo with getLoginUserId's current
     * value. The field takes a snapshot, so each new FollowListModel re-reads the login state.
     */
    public final com.dorriza.pcba.content.api.repo.ContentRepo injectContentRepo(com.dorriza.pcba.content.api.repo.ContentRepo instance) {
      ContentRepo_MembersInjector.injectMLoginToken(instance, singletonCImpl.getLoginUserId());
      return instance;
    }

    /**
     * Gets its own com.dorriza.content ContentRepo from singletonCImpl.contentRepo(); nothing is
     * shared with other models.
     */
    public final CategoryListModel getCategoryListModel() {
      return new CategoryListModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.contentRepo());
    }

    /**
     * Needs only the Application, so there are no repos to wire.
     */
    public final ChangeTextSizeModel getChangeTextSizeModel() {
      return new ChangeTextSizeModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    public final CityCodeChooseModel getCityCodeChooseModel() {
      return new CityCodeChooseModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * Application only; it takes no repo or handler.
     */
    public final CommentBottomModel getCommentBottomModel() {
      return new CommentBottomModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    public final ContentCategoryModel getContentCategoryModel() {
      return new ContentCategoryModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.contentRepo());
    }

    public final CtAtUserModel getCtAtUserModel() {
      return new CtAtUserModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * The CommentRepo comes from getCommentRepo, which is new per call but wraps the shared
     * RequestHandler.
     */
    public final CtCommentModel getCtCommentModel() {
      return new CtCommentModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getCommentRepo());
    }

    /**
     * Builds two new repos per model: a content repo from the singleton component and a
     * CommentRepo from this one. Both calls are made for every get.
     */
    public final CtDetailModel getCtDetailModel() {
      return new CtDetailModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.contentRepo(), getCommentRepo());
    }

    public final CtEditCommentModel getCtEditCommentModel() {
      return new CtEditCommentModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getCommentRepo());
    }

    /**
     * Mixes unscoped and scoped inputs: a new ContentRepo on each call, but the app-wide
     * RequestHandler from requestHandlerProvider.
     */
    public final CtListModel getCtListModel() {
      return new CtListModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.contentRepo(), singletonCImpl.requestHandlerProvider.get());
    }

    /**
     * Gets one new MessageRepo and one new CommentRepo; only the RequestHandler inside the
     * CommentRepo is shared.
     */
    public final CtMessageListModel getCtMessageListModel() {
      return new CtMessageListModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getMessageRepo(), getCommentRepo());
    }

    public final CtPublishModel getCtPublishModel() {
      return new CtPublishModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.contentRepo());
    }

    public final CtRelevantModel getCtRelevantModel() {
      return new CtRelevantModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    public final CtReplyModel getCtReplyModel() {
      return new CtReplyModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getCommentRepo());
    }

    /**
     * TopicRepo is new per call; the TopicDecor singleton is not passed here, but to the topic
     * fragments instead.
     */
    public final CtTopicModel getCtTopicModel() {
      return new CtTopicModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getTopicRepo());
    }

    /**
     * Takes four inputs: Application, a new ContentRepo, a new FollowRepo and the shared
     * RequestHandler.
     */
    public final CtUserListModel getCtUserListModel() {
      return new CtUserListModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.contentRepo(), getFollowRepo(), singletonCImpl.requestHandlerProvider.get());
    }

    /**
     * Uses the singleton component's userRepo(), which is the pcba UserRepo and new per call,
     * together with the shared RequestHandler.
     */
    public final EditInfoModel getEditInfoModel() {
      return new EditInfoModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.requestHandlerProvider.get(), singletonCImpl.userRepo());
    }

    /**
     * Takes the shared AuthorRepo instead of a new repo, so edits made through it act on the same
     * AuthorRepo the login getters read.
     */
    public final com.dorriza.user.ui.fragment.edit.EditInfoModel getEditInfoModel2() {
      return new com.dorriza.user.ui.fragment.edit.EditInfoModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.authorRepoProvider.get());
    }

    /**
     * Passes this component's savedStateHandle. Two FAQModels from the same ViewModelCImpl would
     * receive the same handle.
     */
    public final FAQModel getFAQModel() {
      return new FAQModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), savedStateHandle, singletonCImpl.settingRepo());
    }

    public final FeedbackModel getFeedbackModel() {
      return new FeedbackModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    public final FnWalletModel getFnWalletModel() {
      return new FnWalletModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getFinanceRepo());
    }

    public final FnWithdrawModel getFnWithdrawModel() {
      return new FnWithdrawModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getFinanceRepo());
    }

    /**
     * Uses this component's getContentRepo, the pcba ContentRepo with its login field already set,
     * not the content-module one the Ct models use.
     */
    public final FollowListModel getFollowListModel() {
      return new FollowListModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getContentRepo(), singletonCImpl.requestHandlerProvider.get());
    }

    /**
     * Gets its own FollowRepo and the shared RequestHandler.
     */
    public final FollowModel getFollowModel() {
      return new FollowModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getFollowRepo(), singletonCImpl.requestHandlerProvider.get());
    }

    /**
     * Also receives savedStateHandle; it has no repo dependencies.
     */
    public final ForgetModel getForgetModel() {
      return new ForgetModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), savedStateHandle);
    }

    /**
     * Uses the com.dorriza.app AppRepo from getAppRepo in this class, new per model.
     */
    public final HomeModel getHomeModel() {
      return new HomeModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getAppRepo());
    }

    /**
     * Receives a new IMRepo from the singleton component, separate from the one inside any
     * ChatManager.
     */
    public final IMServerModel getIMServerModel() {
      return new IMServerModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getImRepo());
    }

    /**
     * Calls the singleton's getChatManager and getUploadManager separately. The model gets one
     * UploadManager of its own, and the ChatManager holds a second, distinct one.
     */
    public final ImChatModel getImChatModel() {
      return new ImChatModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getChatManager(), singletonCImpl.getUploadManager());
    }

    public final IntegralModel getIntegralModel() {
      return new IntegralModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.requestHandlerProvider.get());
    }

    /**
     * Unlike HomeModel, ModuleModel, BannerModel and SearchModel, this takes
     * singletonCImpl.getAppRepo(), the appimpl class.
     */
    public final LikeModel getLikeModel() {
      return new LikeModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getAppRepo(), singletonCImpl.requestHandlerProvider.get());
    }

    /**
     * Pairs the shared AuthorRepo with a new BlockRepo.
     */
    public final LoginImplModel getLoginImplModel() {
      return new LoginImplModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.authorRepoProvider.get(), getBlockRepo());
    }

    /**
     * Receives a new PushRepo, a new IMRepo and the shared AuthorRepo.
     */
    public final MainModel getMainModel() {
      return new MainModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getPushRepo(), singletonCImpl.getImRepo(), singletonCImpl.authorRepoProvider.get());
    }

    public final ModuleModel getModuleModel() {
      return new ModuleModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getAppRepo());
    }

    /**
     * Shares the app-wide RequestHandler and gets its own BlockRepo.
     */
    public final MoreModel getMoreModel() {
      return new MoreModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.requestHandlerProvider.get(), getBlockRepo());
    }

    public final NoticeModel getNoticeModel() {
      return new NoticeModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getNoticeRepo());
    }

    /**
     * Application only.
     */
    public final AppBothModel getAppBothModel() {
      return new AppBothModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    public final AppSettingModel getAppSettingModel() {
      return new AppSettingModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.requestHandlerProvider.get());
    }

    /**
     * Uses this component's com.dorriza.app AppRepo, new for each BannerModel.
     */
    public final BannerModel getBannerModel() {
      return new BannerModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getAppRepo());
    }

    /**
     * Gets a new SettingRepo from the singleton component on each get.
     */
    public final BaseWebModel getBaseWebModel() {
      return new BaseWebModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.settingRepo());
    }

    public final PushSettingModel getPushSettingModel() {
      return new PushSettingModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getPushRepo());
    }

    /**
     * New ReportRepo per model.
     */
    public final ReportModel getReportModel() {
      return new ReportModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getReportRepo());
    }

    /**
     * New JbMapRepo per model.
     */
    public final SearchAddressModel getSearchAddressModel() {
      return new SearchAddressModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getJbMapRepo());
    }

    public final SearchModel getSearchModel() {
      return new SearchModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getAppRepo());
    }

    /**
     * Gets a separate IMRepo and a separate ChatManager. That manager shares only the DAOs with
     * the one inside any ImChatModel.
     */
    public final SessionModel getSessionModel() {
      return new SessionModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getImRepo(), singletonCImpl.getChatManager());
    }

    /**
     * Shares the AuthorRepo with the login and edit-info models.
     */
    public final SetPwdModel getSetPwdModel() {
      return new SetPwdModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.authorRepoProvider.get());
    }

    /**
     * Application only, as are ShortVideoListModel and ShortVideoModel below.
     */
    public final ShortModel getShortModel() {
      return new ShortModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    public final ShortVideoListModel getShortVideoListModel() {
      return new ShortVideoListModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * This is the com.dorriza.pcba ContentRepo, built through its factory and then
     * member-injected. It is used only by FollowListModel. The other content models use
     * singletonCImpl.contentRepo(), which is the com.dorriza.content ContentRepo.
     */
    public final com.dorriza.pcba.content.api.repo.ContentRepo getContentRepo() {
      // Two steps: ContentRepo_Factory creates the repo from the Context, then injectContentRepo
      // sets its login field. Skipping the second step would leave that field unset.
      return injectContentRepo(ContentRepo_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));
    }

    public final ShortVideoModel getShortVideoModel() {
      return new ShortVideoModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * Combines a new SettingRepo with the shared RequestHandler.
     */
    public final SysSettingModel getSysSettingModel() {
      return new SysSettingModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.settingRepo(), singletonCImpl.requestHandlerProvider.get());
    }

    /**
     * The only caller of getUserRepo2.
     */
    public final UoIntegralModel getUoIntegralModel() {
      return new UoIntegralModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getUserRepo2());
    }

    /**
     * UoQaAnswerModel, UoQaListModel and UoQaModel each call getQaRepo, so each gets its own
     * QaRepo.
     */
    public final UoQaAnswerModel getUoQaAnswerModel() {
      return new UoQaAnswerModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getQaRepo());
    }

    public final UoQaListModel getUoQaListModel() {
      return new UoQaListModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getQaRepo());
    }

    public final UoQaModel getUoQaModel() {
      return new UoQaModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getQaRepo());
    }

    /**
     * New SettingRepo per model; the activity component's SubUpgradleModel builds yet another.
     */
    public final UpgradleModel getUpgradleModel() {
      return new UpgradleModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.settingRepo());
    }

    public final UserBlockModel getUserBlockModel() {
      return new UserBlockModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getBlockRepo());
    }

    /**
     * The content-module UserInfoModel; it takes the shared RequestHandler.
     */
    public final UserInfoModel getUserInfoModel() {
      return new UserInfoModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.requestHandlerProvider.get());
    }

    /**
     * The pcba UserInfoModel; Application only.
     */
    public final com.dorriza.pcba.content.ui.fragment.user.UserInfoModel getUserInfoModel2() {
      return new com.dorriza.pcba.content.ui.fragment.user.UserInfoModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    public final UserListModel getUserListModel() {
      return new UserListModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.requestHandlerProvider.get());
    }

    /**
     * Shares the AuthorRepo.
     */
    public final UserQrDecodeModel getUserQrDecodeModel() {
      return new UserQrDecodeModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.authorRepoProvider.get());
    }

    /**
     * CourseModel and CourseTopModel each call getCourseRepo, so they never share a repo.
     */
    public final CourseModel getCourseModel() {
      return new CourseModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getCourseRepo());
    }

    public final ViewModel getViewModel() {
      return new ViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    public final CourseTopModel getCourseTopModel() {
      return new CourseTopModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getCourseRepo());
    }

    /**
     * Each repo getter from here down builds a new instance from the application Context on every
     * call; none of them is memoized.
     */
    public final CourseRepo getCourseRepo() {
      return new CourseRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * The only repo getter here that takes the shared RequestHandler as well as the Context.
     */
    public final CommentRepo getCommentRepo() {
      return new CommentRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.requestHandlerProvider.get());
    }

    public final QaRepo getQaRepo() {
      return new QaRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * The com.dorriza.operation UserRepo, used only by UoIntegralModel.
     */
    public final com.dorriza.operation.api.repo.UserRepo getUserRepo2() {
      return new com.dorriza.operation.api.repo.UserRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    public final TopicRepo getTopicRepo() {
      return new TopicRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    public final FollowRepo getFollowRepo() {
      return new FollowRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    public final MessageRepo getMessageRepo() {
      return new MessageRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    public final BlockRepo getBlockRepo() {
      return new BlockRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    public final PushRepo getPushRepo() {
      return new PushRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    public final JbMapRepo getJbMapRepo() {
      return new JbMapRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * The com.dorriza.app AppRepo, used by HomeModel, ModuleModel, BannerModel and SearchModel.
     * LikeModel uses the appimpl AppRepo from the singleton instead.
     */
    public final com.dorriza.app.api.repo.AppRepo getAppRepo() {
      return new com.dorriza.app.api.repo.AppRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    public final ReportRepo getReportRepo() {
      return new ReportRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    public final FinanceRepo getFinanceRepo() {
      return new FinanceRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    public final NoticeRepo getNoticeRepo() {
      return new NoticeRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Binds each provider field to its id. Each id must match the case in SwitchingProvider.get
     * that returns the field's type; for example, id 31 builds HomeModel. A mismatch would only
     * show up as a ClassCastException where the value is used.
     */
    public final void initialize(final SavedStateHandle savedStateHandleParam) {
      this.appBothModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.appSettingModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.bannerModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.baseWebModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.categoryListModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.changeTextSizeModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.cityCodeChooseModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.commentBottomModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.contentCategoryModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.courseModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.courseTopModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.ctAtUserModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.ctCommentModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.ctDetailModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.ctEditCommentModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.ctListModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.ctMessageListModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.ctPublishModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.ctRelevantModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.ctReplyModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.ctTopicModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.ctUserListModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.editInfoModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.editInfoModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.fAQModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.feedbackModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.fnWalletModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.fnWithdrawModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.followListModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.followModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.forgetModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.homeModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.iMServerModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.imChatModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.integralModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.likeModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.loginImplModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.mainModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.moduleModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.moreModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.noticeModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.pushSettingModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.reportModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.searchAddressModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.searchModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.sessionModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.setPwdModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.shortModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.shortVideoListModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.shortVideoModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.sysSettingModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.uoIntegralModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.uoQaAnswerModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.uoQaListModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.uoQaModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.upgradleModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.userBlockModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.userInfoModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.userInfoModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.userListModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.userQrDecodeModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      // Id 61 is the highest; the switch in get covers 0 to 61 and throws on anything else.
      this.viewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
    }

    @Override
    public Map<String, Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
      // Builds a new map on each call, keyed by fully qualified class name, which keeps the two
      // EditInfoModel and two UserInfoModel classes apart. The raw Provider casts let typed
      // providers sit under Provider<ViewModel>. The expected size of 62 is only a sizing hint.
      // Guava's build throws IllegalArgumentException on a duplicate key, so registering a second
      // model under an existing name fails here. No ViewModel is created by building the map; each
      // is made only when its provider's get runs.
      return ImmutableMap.<String, Provider<androidx.lifecycle.ViewModel>>builderWithExpectedSize(62).put("com.dorriza.app.ui.cell.bam.AppBothModel", ((Provider) appBothModelProvider)).put("com.dorriza.app.ui.fragment.setting.AppSettingModel", ((Provider) appSettingModelProvider)).put("com.dorriza.app.ui.cell.banner.BannerModel", ((Provider) bannerModelProvider)).put("com.dorriza.app.ui.web.BaseWebModel", ((Provider) baseWebModelProvider)).put("com.dorriza.content.ui.fragment.category.CategoryListModel", ((Provider) categoryListModelProvider)).put("com.dorriza.app.ui.fragment.changeText.ChangeTextSizeModel", ((Provider) changeTextSizeModelProvider)).put("com.dorriza.app.ui.fragment.cityCodeChoose.CityCodeChooseModel", ((Provider) cityCodeChooseModelProvider)).put("com.dorriza.content.ui.cell.comment.CommentBottomModel", ((Provider) commentBottomModelProvider)).put("com.dorriza.content.ui.cell.category.ContentCategoryModel", ((Provider) contentCategoryModelProvider)).put("com.dorriza.course.ui.fragment.CourseModel", ((Provider) courseModelProvider)).put("com.dorriza.course.ui.cell.topcell.CourseTopModel", ((Provider) courseTopModelProvider)).put("com.dorriza.content.ui.fragment.publish.atUser.CtAtUserModel", ((Provider) ctAtUserModelProvider)).put("com.dorriza.content.ui.fragment.comment.CtCommentModel", ((Provider) ctCommentModelProvider)).put("com.dorriza.content.ui.fragment.content.CtDetailModel", ((Provider) ctDetailModelProvider)).put("com.dorriza.content.ui.dialog.editcomment.CtEditCommentModel", ((Provider) ctEditCommentModelProvider)).put("com.dorriza.content.ui.fragment.content.list.CtListModel", ((Provider) ctListModelProvider)).put("com.dorriza.content.ui.fragment.message.CtMessageListModel", ((Provider) ctMessageListModelProvider)).put("com.dorriza.content.ui.fragment.publish.CtPublishModel", ((Provider) ctPublishModelProvider)).put("com.dorriza.content.ui.cell.relevant.CtRelevantModel", ((Provider) ctRelevantModelProvider)).put("com.dorriza.content.ui.dialog.reply.CtReplyModel", ((Provider) ctReplyModelProvider)).put("com.dorriza.content.ui.fragment.topic.CtTopicModel", ((Provider) ctTopicModelProvider)).put("com.dorriza.content.ui.fragment.user.CtUserListModel", ((Provider) ctUserListModelProvider)).put("com.dorriza.pcba.user.ui.editinfo.EditInfoModel", ((Provider) editInfoModelProvider)).put("com.dorriza.user.ui.fragment.edit.EditInfoModel", ((Provider) editInfoModelProvider2)).put("com.dorriza.app.ui.fragment.qa.FAQModel", ((Provider) fAQModelProvider)).put("com.dorriza.app.ui.fragment.feedback.FeedbackModel", ((Provider) feedbackModelProvider)).put("com.dorriza.finance.ui.fragment.wallet.FnWalletModel", ((Provider) fnWalletModelProvider)).put("com.dorriza.finance.ui.fragment.withdraw.FnWithdrawModel", ((Provider) fnWithdrawModelProvider)).put("com.dorriza.pcba.content.ui.fragment.list.follow.FollowListModel", ((Provider) followListModelProvider)).put("com.dorriza.content.ui.viewModel.FollowModel", ((Provider) followModelProvider)).put("com.dorriza.pcba.user.ui.setPwd.ForgetModel", ((Provider) forgetModelProvider)).put("com.dorriza.appimpl.ui.fragment.home.HomeModel", ((Provider) homeModelProvider)).put("com.dorriza.im.ui.fragment.server.IMServerModel", ((Provider) iMServerModelProvider)).put("com.dorriza.im.ui.fragment.chat.ImChatModel", ((Provider) imChatModelProvider)).put("com.dorriza.pcba.operation.integral.IntegralModel", ((Provider) integralModelProvider)).put("com.dorriza.appimpl.ui.fragment.setting.privatesetting.like.LikeModel", ((Provider) likeModelProvider)).put("com.dorriza.user.ui.fragment.login.LoginImplModel", ((Provider) loginImplModelProvider)).put("com.dorriza.pcba.ui.activity.main.MainModel", ((Provider) mainModelProvider)).put("com.dorriza.app.ui.cell.module.ModuleModel", ((Provider) moduleModelProvider)).put("com.dorriza.pcba.ui.dialog.MoreModel", ((Provider) moreModelProvider)).put("com.dorriza.im.ui.fragment.notice.NoticeModel", ((Provider) noticeModelProvider)).put("com.dorriza.im.ui.fragment.pushSetting.PushSettingModel", ((Provider) pushSettingModelProvider)).put("com.dorriza.content.ui.dialog.report.ReportModel", ((Provider) reportModelProvider)).put("com.dorriza.jbmap.ui.SearchAddressModel", ((Provider) searchAddressModelProvider)).put("com.dorriza.app.ui.fragment.search.SearchModel", ((Provider) searchModelProvider)).put("com.dorriza.im.ui.fragment.session.SessionModel", ((Provider) sessionModelProvider)).put("com.dorriza.user.ui.fragment.setPwd.SetPwdModel", ((Provider) setPwdModelProvider)).put("com.dorriza.content.ui.fragment.content.shortVideo.ShortModel", ((Provider) shortModelProvider)).put("com.dorriza.pcba.content.ui.fragment.shortVideo.ShortVideoListModel", ((Provider) shortVideoListModelProvider)).put("com.dorriza.pcba.content.ui.fragment.shortVideo.ShortVideoModel", ((Provider) shortVideoModelProvider)).put("com.dorriza.app.ui.fragment.sys.SysSettingModel", ((Provider) sysSettingModelProvider)).put("com.dorriza.operation.ui.fragment.integral.UoIntegralModel", ((Provider) uoIntegralModelProvider)).put("com.dorriza.operation.ui.dialog.qa.UoQaAnswerModel", ((Provider) uoQaAnswerModelProvider)).put("com.dorriza.operation.ui.fragment.qa.qaList.UoQaListModel", ((Provider) uoQaListModelProvider)).put("com.dorriza.operation.ui.fragment.qa.UoQaModel", ((Provider) uoQaModelProvider)).put("com.dorriza.app.ui.upgradle.UpgradleModel", ((Provider) upgradleModelProvider)).put("com.dorriza.user.ui.fragment.block.UserBlockModel", ((Provider) userBlockModelProvider)).put("com.dorriza.content.ui.cell.userCell.UserInfoModel", ((Provider) userInfoModelProvider)).put("com.dorriza.pcba.content.ui.fragment.user.UserInfoModel", ((Provider) userInfoModelProvider2)).put("com.dorriza.pcba.content.ui.fragment.user.UserListModel", ((Provider) userListModelProvider)).put("com.dorriza.user.ui.fragment.qr.UserQrDecodeModel", ((Provider) userQrDecodeModelProvider)).put("com.dorriza.content.ui.fragment.content.view.ViewModel", ((Provider) viewModelProvider)).build();
    }

    /**
     * Holds only this ViewModel component; every case calls one of its getters, so each get yields
     * a freshly built model.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      /**
       * The singleton and retained components are accepted but not kept, since all dependencies
       * are reached through viewModelCImpl.
       */
      public SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases follow the ids set in initialize, and the returned value is cast unchecked to T.
        // The type parameter inferred for each field must therefore match its case.
        switch (id) {
          case 0: // com.dorriza.app.ui.cell.bam.AppBothModel
          return (T) viewModelCImpl.getAppBothModel();

          case 1: // com.dorriza.app.ui.fragment.setting.AppSettingModel
          return (T) viewModelCImpl.getAppSettingModel();

          case 2: // com.dorriza.app.ui.cell.banner.BannerModel
          return (T) viewModelCImpl.getBannerModel();

          case 3: // com.dorriza.app.ui.web.BaseWebModel
          return (T) viewModelCImpl.getBaseWebModel();

          case 4: // com.dorriza.content.ui.fragment.category.CategoryListModel
          return (T) viewModelCImpl.getCategoryListModel();

          case 5: // com.dorriza.app.ui.fragment.changeText.ChangeTextSizeModel
          return (T) viewModelCImpl.getChangeTextSizeModel();

          case 6: // com.dorriza.app.ui.fragment.cityCodeChoose.CityCodeChooseModel
          return (T) viewModelCImpl.getCityCodeChooseModel();

          case 7: // com.dorriza.content.ui.cell.comment.CommentBottomModel
          return (T) viewModelCImpl.getCommentBottomModel();

          case 8: // com.dorriza.content.ui.cell.category.ContentCategoryModel
          return (T) viewModelCImpl.getContentCategoryModel();

          case 9: // com.dorriza.course.ui.fragment.CourseModel
          return (T) viewModelCImpl.getCourseModel();

          case 10: // com.dorriza.course.ui.cell.topcell.CourseTopModel
          return (T) viewModelCImpl.getCourseTopModel();

          case 11: // com.dorriza.content.ui.fragment.publish.atUser.CtAtUserModel
          return (T) viewModelCImpl.getCtAtUserModel();

          case 12: // com.dorriza.content.ui.fragment.comment.CtCommentModel
          return (T) viewModelCImpl.getCtCommentModel();

          case 13: // com.dorriza.content.ui.fragment.content.CtDetailModel
          return (T) viewModelCImpl.getCtDetailModel();

          case 14: // com.dorriza.content.ui.dialog.editcomment.CtEditCommentModel
          return (T) viewModelCImpl.getCtEditCommentModel();

          case 15: // com.dorriza.content.ui.fragment.content.list.CtListModel
          return (T) viewModelCImpl.getCtListModel();

          case 16: // com.dorriza.content.ui.fragment.message.CtMessageListModel
          return (T) viewModelCImpl.getCtMessageListModel();

          case 17: // com.dorriza.content.ui.fragment.publish.CtPublishModel
          return (T) viewModelCImpl.getCtPublishModel();

          case 18: // com.dorriza.content.ui.cell.relevant.CtRelevantModel
          return (T) viewModelCImpl.getCtRelevantModel();

          case 19: // com.dorriza.content.ui.dialog.reply.CtReplyModel
          return (T) viewModelCImpl.getCtReplyModel();

          case 20: // com.dorriza.content.ui.fragment.topic.CtTopicModel
          return (T) viewModelCImpl.getCtTopicModel();

          case 21: // com.dorriza.content.ui.fragment.user.CtUserListModel
          return (T) viewModelCImpl.getCtUserListModel();

          case 22: // com.dorriza.pcba.user.ui.editinfo.EditInfoModel
          return (T) viewModelCImpl.getEditInfoModel();

          case 23: // com.dorriza.user.ui.fragment.edit.EditInfoModel
          return (T) viewModelCImpl.getEditInfoModel2();

          case 24: // com.dorriza.app.ui.fragment.qa.FAQModel
          return (T) viewModelCImpl.getFAQModel();

          case 25: // com.dorriza.app.ui.fragment.feedback.FeedbackModel
          return (T) viewModelCImpl.getFeedbackModel();

          case 26: // com.dorriza.finance.ui.fragment.wallet.FnWalletModel
          return (T) viewModelCImpl.getFnWalletModel();

          case 27: // com.dorriza.finance.ui.fragment.withdraw.FnWithdrawModel
          return (T) viewModelCImpl.getFnWithdrawModel();

          case 28: // com.dorriza.pcba.content.ui.fragment.list.follow.FollowListModel
          return (T) viewModelCImpl.getFollowListModel();

          case 29: // com.dorriza.content.ui.viewModel.FollowModel
          return (T) viewModelCImpl.getFollowModel();

          case 30: // com.dorriza.pcba.user.ui.setPwd.ForgetModel
          return (T) viewModelCImpl.getForgetModel();

          case 31: // com.dorriza.appimpl.ui.fragment.home.HomeModel
          return (T) viewModelCImpl.getHomeModel();

          case 32: // com.dorriza.im.ui.fragment.server.IMServerModel
          return (T) viewModelCImpl.getIMServerModel();

          case 33: // com.dorriza.im.ui.fragment.chat.ImChatModel
          return (T) viewModelCImpl.getImChatModel();

          case 34: // com.dorriza.pcba.operation.integral.IntegralModel
          return (T) viewModelCImpl.getIntegralModel();

          case 35: // com.dorriza.appimpl.ui.fragment.setting.privatesetting.like.LikeModel
          return (T) viewModelCImpl.getLikeModel();

          case 36: // com.dorriza.user.ui.fragment.login.LoginImplModel
          return (T) viewModelCImpl.getLoginImplModel();

          case 37: // com.dorriza.pcba.ui.activity.main.MainModel
          return (T) viewModelCImpl.getMainModel();

          case 38: // com.dorriza.app.ui.cell.module.ModuleModel
          return (T) viewModelCImpl.getModuleModel();

          case 39: // com.dorriza.pcba.ui.dialog.MoreModel
          return (T) viewModelCImpl.getMoreModel();

          case 40: // com.dorriza.im.ui.fragment.notice.NoticeModel
          return (T) viewModelCImpl.getNoticeModel();

          case 41: // com.dorriza.im.ui.fragment.pushSetting.PushSettingModel
          return (T) viewModelCImpl.getPushSettingModel();

          case 42: // com.dorriza.content.ui.dialog.report.ReportModel
          return (T) viewModelCImpl.getReportModel();

          case 43: // com.dorriza.jbmap.ui.SearchAddressModel
          return (T) viewModelCImpl.getSearchAddressModel();

          case 44: // com.dorriza.app.ui.fragment.search.SearchModel
          return (T) viewModelCImpl.getSearchModel();

          case 45: // com.dorriza.im.ui.fragment.session.SessionModel
          return (T) viewModelCImpl.getSessionModel();

          case 46: // com.dorriza.user.ui.fragment.setPwd.SetPwdModel
          return (T) viewModelCImpl.getSetPwdModel();

          case 47: // com.dorriza.content.ui.fragment.content.shortVideo.ShortModel
          return (T) viewModelCImpl.getShortModel();

          case 48: // com.dorriza.pcba.content.ui.fragment.shortVideo.ShortVideoListModel
          return (T) viewModelCImpl.getShortVideoListModel();

          case 49: // com.dorriza.pcba.content.ui.fragment.shortVideo.ShortVideoModel
          return (T) viewModelCImpl.getShortVideoModel();

          case 50: // com.dorriza.app.ui.fragment.sys.SysSettingModel
          return (T) viewModelCImpl.getSysSettingModel();

          case 51: // com.dorriza.operation.ui.fragment.integral.UoIntegralModel
          return (T) viewModelCImpl.getUoIntegralModel();

          case 52: // com.dorriza.operation.ui.dialog.qa.UoQaAnswerModel
          return (T) viewModelCImpl.getUoQaAnswerModel();

          case 53: // com.dorriza.operation.ui.fragment.qa.qaList.UoQaListModel
          return (T) viewModelCImpl.getUoQaListModel();

          case 54: // com.dorriza.operation.ui.fragment.qa.UoQaModel
          return (T) viewModelCImpl.getUoQaModel();

          case 55: // com.dorriza.app.ui.upgradle.UpgradleModel
          return (T) viewModelCImpl.getUpgradleModel();

          case 56: // com.dorriza.user.ui.fragment.block.UserBlockModel
          return (T) viewModelCImpl.getUserBlockModel();

          case 57: // com.dorriza.content.ui.cell.userCell.UserInfoModel
          return (T) viewModelCImpl.getUserInfoModel();

          case 58: // com.dorriza.pcba.content.ui.fragment.user.UserInfoModel
          return (T) viewModelCImpl.getUserInfoModel2();

          case 59: // com.dorriza.pcba.content.ui.fragment.user.UserListModel
          return (T) viewModelCImpl.getUserListModel();

          case 60: // com.dorriza.user.ui.fragment.qr.UserQrDecodeModel
          return (T) viewModelCImpl.getUserQrDecodeModel();

          case 61: // com.dorriza.content.ui.fragment.content.view.ViewModel
          return (T) viewModelCImpl.getViewModel();

          // Reached only for an id outside 0 to 61, which initialize never assigns.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-activity component. It supplies the ViewModel factory inputs, injects MainActivity and
   * UpgradleDialog, and builds fragment components bound to itself. It reaches singleton bindings
   * through singletonCImpl.
   */
  public static final class ActivityCImpl extends App_HiltComponents$ActivityC {
    public final ActivityCImpl activityCImpl = this;

    public final DaggerApp_HiltComponents_SingletonC singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Builds nothing; only ActivityCBuilder.build calls it, after checking that an activity was
     * set.
     */
    private ActivityCImpl(DaggerApp_HiltComponents_SingletonC singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call assembles new factory inputs: the Application, a new key set and a new
      // ViewModelCBuilder tied to this activity's retained component. Every ViewModel component
      // built from that builder therefore shares the retained layer and the singleton.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public void injectMainActivity2(MainActivity mainActivity) {
      // Delegates to injectMainActivity; the returned instance is discarded because the activity
      // is injected in place.
      injectMainActivity(mainActivity);
    }

    @Override
    public void injectUpgradleDialog2(UpgradleDialog upgradleDialog) {
      // Delegates to injectUpgradleDialog.
      injectUpgradleDialog(upgradleDialog);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // New builder per call. Fragments built through it get this activity component and its
      // retained parent.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    public Set<String> getViewModelKeys() {
      // Each key comes from the matching KeyModule factory. ImmutableSet.of drops duplicates
      // silently, so a repeated key would shrink the set rather than fail. The 62 keys here pair
      // with the 62 map entries in ViewModelCImpl.
      return ImmutableSet.<String>of(AppBothModel_HiltModules_KeyModule_ProvideFactory.provide(), AppSettingModel_HiltModules_KeyModule_ProvideFactory.provide(), BannerModel_HiltModules_KeyModule_ProvideFactory.provide(), BaseWebModel_HiltModules_KeyModule_ProvideFactory.provide(), CategoryListModel_HiltModules_KeyModule_ProvideFactory.provide(), ChangeTextSizeModel_HiltModules_KeyModule_ProvideFactory.provide(), CityCodeChooseModel_HiltModules_KeyModule_ProvideFactory.provide(), CommentBottomModel_HiltModules_KeyModule_ProvideFactory.provide(), ContentCategoryModel_HiltModules_KeyModule_ProvideFactory.provide(), CourseModel_HiltModules_KeyModule_ProvideFactory.provide(), CourseTopModel_HiltModules_KeyModule_ProvideFactory.provide(), CtAtUserModel_HiltModules_KeyModule_ProvideFactory.provide(), CtCommentModel_HiltModules_KeyModule_ProvideFactory.provide(), CtDetailModel_HiltModules_KeyModule_ProvideFactory.provide(), CtEditCommentModel_HiltModules_KeyModule_ProvideFactory.provide(), CtListModel_HiltModules_KeyModule_ProvideFactory.provide(), CtMessageListModel_HiltModules_KeyModule_ProvideFactory.provide(), CtPublishModel_HiltModules_KeyModule_ProvideFactory.provide(), CtRelevantModel_HiltModules_KeyModule_ProvideFactory.provide(), CtReplyModel_HiltModules_KeyModule_ProvideFactory.provide(), CtTopicModel_HiltModules_KeyModule_ProvideFactory.provide(), CtUserListModel_HiltModules_KeyModule_ProvideFactory.provide(), EditInfoModel_HiltModules_KeyModule_ProvideFactory.provide(), com.dorriza.user.ui.fragment.edit.EditInfoModel_HiltModules_KeyModule_ProvideFactory.provide(), FAQModel_HiltModules_KeyModule_ProvideFactory.provide(), FeedbackModel_HiltModules_KeyModule_ProvideFactory.provide(), FnWalletModel_HiltModules_KeyModule_ProvideFactory.provide(), FnWithdrawModel_HiltModules_KeyModule_ProvideFactory.provide(), FollowListModel_HiltModules_KeyModule_ProvideFactory.provide(), FollowModel_HiltModules_KeyModule_ProvideFactory.provide(), ForgetModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeModel_HiltModules_KeyModule_ProvideFactory.provide(), IMServerModel_HiltModules_KeyModule_ProvideFactory.provide(), ImChatModel_HiltModules_KeyModule_ProvideFactory.provide(), IntegralModel_HiltModules_KeyModule_ProvideFactory.provide(), LikeModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginImplModel_HiltModules_KeyModule_ProvideFactory.provide(), MainModel_HiltModules_KeyModule_ProvideFactory.provide(), ModuleModel_HiltModules_KeyModule_ProvideFactory.provide(), MoreModel_HiltModules_KeyModule_ProvideFactory.provide(), NoticeModel_HiltModules_KeyModule_ProvideFactory.provide(), PushSettingModel_HiltModules_KeyModule_ProvideFactory.provide(), ReportModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchAddressModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchModel_HiltModules_KeyModule_ProvideFactory.provide(), SessionModel_HiltModules_KeyModule_ProvideFactory.provide(), SetPwdModel_HiltModules_KeyModule_ProvideFactory.provide(), ShortModel_HiltModules_KeyModule_ProvideFactory.provide(), ShortVideoListModel_HiltModules_KeyModule_ProvideFactory.provide(), ShortVideoModel_HiltModules_KeyModule_ProvideFactory.provide(), SysSettingModel_HiltModules_KeyModule_ProvideFactory.provide(), UoIntegralModel_HiltModules_KeyModule_ProvideFactory.provide(), UoQaAnswerModel_HiltModules_KeyModule_ProvideFactory.provide(), UoQaListModel_HiltModules_KeyModule_ProvideFactory.provide(), UoQaModel_HiltModules_KeyModule_ProvideFactory.provide(), UpgradleModel_HiltModules_KeyModule_ProvideFactory.provide(), UserBlockModel_HiltModules_KeyModule_ProvideFactory.provide(), UserInfoModel_HiltModules_KeyModule_ProvideFactory.provide(), com.dorriza.pcba.content.ui.fragment.user.UserInfoModel_HiltModules_KeyModule_ProvideFactory.provide(), UserListModel_HiltModules_KeyModule_ProvideFactory.provide(), UserQrDecodeModel_HiltModules_KeyModule_ProvideFactory.provide(), ViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * MainActivity gets a fresh ShareApi and its own UpgradleManager. That manager is distinct
     * from the one an UpgradleDialog receives in the same activity.
     */
    public final MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectShareApi(instance, new ShareApi());
      MainActivity_MembersInjector.injectUpgradleManager(instance, getUpgradleManager());
      return instance;
    }

    /**
     * A new UpgradleManager per dialog, built from a new SubUpgradleModel and a new SettingRepo.
     */
    public final UpgradleDialog injectUpgradleDialog(UpgradleDialog instance) {
      UpgradleDialog_MembersInjector.injectUpgradleManager(instance, getUpgradleManager());
      return instance;
    }

    /**
     * Lives in the activity component instead of the ViewModel component, so it is built directly
     * here and never appears in the ViewModel map or key set.
     */
    public final SubUpgradleModel getSubUpgradleModel() {
      return new SubUpgradleModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.settingRepo());
    }

    /**
     * Not cached: every call builds a new SubUpgradleModel, and with it a new SettingRepo.
     */
    public final UpgradleManager getUpgradleManager() {
      return new UpgradleManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), getSubUpgradleModel());
    }

    /**
     * ForgetActivity has no fields to inject, so this override does nothing; it exists to fulfil
     * the component type, as do the three empty activity overrides below.
     */
    @Override
    public void injectForgetActivity(ForgetActivity arg0) {
    }

    @Override
    public void injectSplashActivity(SplashActivity arg0) {
    }

    @Override
    public void injectContentActivity(ContentActivity arg0) {
    }

    @Override
    public void injectLoginActivity(LoginActivity arg0) {
    }
  }

  /**
   * Per-fragment component. Its inject methods set fields from singleton bindings, activity-level
   * getters or new objects. Many overrides are empty because their targets take nothing, and
   * getHiltInternalFactoryFactory defers to the activity.
   */
  public static final class FragmentCImpl extends App_HiltComponents$FragmentC {
    public final DaggerApp_HiltComponents_SingletonC singletonCImpl;

    public final ActivityCImpl activityCImpl;

    /**
     * Keeps the singleton and activity components; the other arguments are accepted but not
     * stored.
     */
    private FragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Each ContentListFragment gets a new LongVideoItem, already injected with the current login
     * user id.
     */
    public final ContentListFragment injectContentListFragment(ContentListFragment instance) {
      ContentListFragment_MembersInjector.injectMLongVideoItem(instance, getLongVideoItem());
      return instance;
    }

    public final CtPublishPictureFragment injectCtPublishPictureFragment(CtPublishPictureFragment instance) {
      // The setter named injectUserRepo receives a new UploadManager, and the TopicDecor comes
      // from the shared provider.
      CtPublishPictureFragment_MembersInjector.injectUserRepo(instance, singletonCImpl.getUploadManager());
      CtPublishPictureFragment_MembersInjector.injectTopicDecor(instance, singletonCImpl.topicDecorProvider.get());
      return instance;
    }

    public final CtPublishVideoFragment injectCtPublishVideoFragment(CtPublishVideoFragment instance) {
      // Same two fields as the picture variant: a new UploadManager and the shared TopicDecor.
      CtPublishVideoFragment_MembersInjector.injectUserRepo(instance, singletonCImpl.getUploadManager());
      CtPublishVideoFragment_MembersInjector.injectTopicDecor(instance, singletonCImpl.topicDecorProvider.get());
      return instance;
    }

    public final CtTopicFragment injectCtTopicFragment(CtTopicFragment instance) {
      // The only field is the shared TopicDecor.
      CtTopicFragment_MembersInjector.injectDecor(instance, singletonCImpl.topicDecorProvider.get());
      return instance;
    }

    public final EditInfoFragment injectEditInfoFragment(EditInfoFragment instance) {
      // EditInfoFragment is filled through UserEditInfoFragment's member injector, with a new
      // UploadManager passed to its injectUserRepo setter.
      UserEditInfoFragment_MembersInjector.injectUserRepo(instance, singletonCImpl.getUploadManager());
      return instance;
    }

    @Override
    public void injectTokenLoginFragment2(TokenLoginFragment tokenLoginFragment) {
      // Delegates to injectTokenLoginFragment.
      injectTokenLoginFragment(tokenLoginFragment);
    }

    public final FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
      // Another fragment whose member setter receives a new UploadManager.
      FeedBackFragment_MembersInjector.injectMUserRepo(instance, singletonCImpl.getUploadManager());
      return instance;
    }

    public final LoginFragment injectLoginFragment(LoginFragment instance) {
      // Two injectors run in order: first the com.dorriza.user LoginFragment setter for single
      // login, then the pcba LoginFragment setter, which receives getLoginToken's current value.
      LoginFragment_MembersInjector.injectMSingleLogin(instance, AppModule_GetSingleLoginFactory.getSingleLogin());
      com.dorriza.pcba.user.ui.login.main.LoginFragment_MembersInjector.injectMTipLoginUserId(instance, singletonCImpl.getLoginToken());
      return instance;
    }

    public final com.dorriza.user.ui.fragment.login.LoginFragment injectLoginFragment3(
        com.dorriza.user.ui.fragment.login.LoginFragment instance) {
      // The com.dorriza.user LoginFragment takes only the single-login value; it does not read the
      // login token.
      LoginFragment_MembersInjector.injectMSingleLogin(instance, AppModule_GetSingleLoginFactory.getSingleLogin());
      return instance;
    }

    @Override
    public void injectCtPublishVideoFragment2(CtPublishVideoFragment ctPublishVideoFragment) {
      // Delegates to injectCtPublishVideoFragment.
      injectCtPublishVideoFragment(ctPublishVideoFragment);
    }

    public final LongVideoFragment injectLongVideoFragment(LongVideoFragment instance) {
      // Shares the app-wide JEPlayer with ShortVideoItemFragment; the player is built on the first
      // of these injections.
      LongVideoFragment_MembersInjector.injectJePlayer(instance, singletonCImpl.jePlayerProvider.get());
      return instance;
    }

    @Override
    public void injectFeedbackFragment2(FeedbackFragment feedbackFragment) {
      // Delegates to injectFeedbackFragment.
      injectFeedbackFragment(feedbackFragment);
    }

    @Override
    public void injectLoginFragment2(LoginFragment loginFragment) {
      // Delegates to injectLoginFragment, the pcba login fragment with the two-step injection.
      injectLoginFragment(loginFragment);
    }

    public final LongVideoItem injectLongVideoItem(LongVideoItem instance) {
      // The user id is read at injection time, so each LongVideoItem carries the value current
      // when it was built.
      LongVideoItem_MembersInjector.injectMLoginToken(instance, singletonCImpl.getLoginUserId());
      return instance;
    }

    public final MoreDialog injectMoreDialog(MoreDialog instance) {
      // Each MoreDialog gets its own ShareApi, as MainActivity does.
      MoreDialog_MembersInjector.injectShareApi(instance, new ShareApi());
      return instance;
    }

    @Override
    public void injectTopicDetailFragment2(TopicDetailFragment topicDetailFragment) {
      // Delegates to injectTopicDetailFragment.
      injectTopicDetailFragment(topicDetailFragment);
    }

    public final PublishPictureFragment injectPublishPictureFragment(PublishPictureFragment instance) {
      // Reuses CtPublishPictureFragment's member injector, so PublishPictureFragment gets the same
      // two fields: a new UploadManager and the shared TopicDecor.
      CtPublishPictureFragment_MembersInjector.injectUserRepo(instance, singletonCImpl.getUploadManager());
      CtPublishPictureFragment_MembersInjector.injectTopicDecor(instance, singletonCImpl.topicDecorProvider.get());
      return instance;
    }

    @Override
    public void injectShortVideoItemFragment2(ShortVideoItemFragment shortVideoItemFragment) {
      // Delegates to injectShortVideoItemFragment.
      injectShortVideoItemFragment(shortVideoItemFragment);
    }

    public final PublishVideoFragment injectPublishVideoFragment(PublishVideoFragment instance) {
      // Reuses CtPublishVideoFragment's injector with the same inputs as the Ct version.
      CtPublishVideoFragment_MembersInjector.injectUserRepo(instance, singletonCImpl.getUploadManager());
      CtPublishVideoFragment_MembersInjector.injectTopicDecor(instance, singletonCImpl.topicDecorProvider.get());
      return instance;
    }

    @Override
    public void injectPublishVideoFragment2(PublishVideoFragment publishVideoFragment) {
      // Delegates to injectPublishVideoFragment.
      injectPublishVideoFragment(publishVideoFragment);
    }

    public final SettingCell injectSettingCell(SettingCell instance) {
      // The cell receives the app-wide RequestHandler, the same instance the ViewModels use.
      SettingCell_MembersInjector.injectRequestHandler(instance, singletonCImpl.requestHandlerProvider.get());
      return instance;
    }

    @Override
    public void injectLongVideoFragment2(LongVideoFragment longVideoFragment) {
      // Delegates to injectLongVideoFragment.
      injectLongVideoFragment(longVideoFragment);
    }

    public final SettingFragment injectSettingFragment(SettingFragment instance) {
      // Filled through AppSettingFragment's injector with a new UpgradleManager taken from the
      // activity component.
      AppSettingFragment_MembersInjector.injectUpgradleManager(instance, activityCImpl.getUpgradleManager());
      return instance;
    }

    @Override
    public void injectCtPublishPictureFragment2(CtPublishPictureFragment ctPublishPictureFragment) {
      // Delegates to injectCtPublishPictureFragment.
      injectCtPublishPictureFragment(ctPublishPictureFragment);
    }

    public final ShortVideoItemFragment injectShortVideoItemFragment(ShortVideoItemFragment instance) {
      // Same shared JEPlayer as LongVideoFragment.
      ShortVideoItemFragment_MembersInjector.injectJePlayer(instance, singletonCImpl.jePlayerProvider.get());
      return instance;
    }

    public final TokenLoginFragment injectTokenLoginFragment(TokenLoginFragment instance) {
      // Sets single login first, then the pre-login user read from the shared AuthorRepo at this
      // moment.
      LoginFragment_MembersInjector.injectMSingleLogin(instance, AppModule_GetSingleLoginFactory.getSingleLogin());
      TokenLoginFragment_MembersInjector.injectMPreLoginUser(instance, singletonCImpl.getPreLoginUser());
      return instance;
    }

    public final TopicDetailFragment injectTopicDetailFragment(TopicDetailFragment instance) {
      // Reuses CtTopicFragment's injector, so it gets the same shared TopicDecor.
      CtTopicFragment_MembersInjector.injectDecor(instance, singletonCImpl.topicDecorProvider.get());
      return instance;
    }

    @Override
    public void injectAccountLoginFragment2(AccountLoginFragment accountLoginFragment) {
      // Delegates to injectAccountLoginFragment.
      injectAccountLoginFragment(accountLoginFragment);
    }

    public final LongVideoItem getLongVideoItem() {
      // Two steps: LongVideoItem_Factory creates the item, then injectLongVideoItem sets its login
      // field before it is handed out.
      return injectLongVideoItem(LongVideoItem_Factory.newInstance());
    }

    @Override
    public void injectCtTopicFragment2(CtTopicFragment ctTopicFragment) {
      // Delegates to injectCtTopicFragment.
      injectCtTopicFragment(ctTopicFragment);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments use their activity's factory inputs, so a fragment's ViewModels are built
      // against the same retained component and key set as the activity's.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectLoginFragment4(com.dorriza.user.ui.fragment.login.LoginFragment loginFragment) {
      // Routes the com.dorriza.user LoginFragment to injectLoginFragment3.
      injectLoginFragment3(loginFragment);
    }

    @Override
    public void injectSettingCell2(SettingCell settingCell) {
      // Delegates to injectSettingCell.
      injectSettingCell(settingCell);
    }

    @Override
    public void injectContentListFragment2(ContentListFragment contentListFragment) {
      // Delegates to injectContentListFragment.
      injectContentListFragment(contentListFragment);
    }

    @Override
    public void injectAppSettingFragment2(AppSettingFragment appSettingFragment) {
      // Delegates to injectAppSettingFragment.
      injectAppSettingFragment(appSettingFragment);
    }

    @Override
    public void injectEditInfoFragment2(EditInfoFragment editInfoFragment) {
      // Delegates to injectEditInfoFragment.
      injectEditInfoFragment(editInfoFragment);
    }

    @Override
    public void injectSettingFragment2(SettingFragment settingFragment) {
      // Delegates to injectSettingFragment.
      injectSettingFragment(settingFragment);
    }

    @Override
    public void injectPublishPictureFragment2(PublishPictureFragment publishPictureFragment) {
      // Delegates to injectPublishPictureFragment.
      injectPublishPictureFragment(publishPictureFragment);
    }

    public final AccountLoginFragment injectAccountLoginFragment(AccountLoginFragment instance) {
      // Only the single-login value is set; no token or pre-login user is read.
      LoginFragment_MembersInjector.injectMSingleLogin(instance, AppModule_GetSingleLoginFactory.getSingleLogin());
      return instance;
    }

    @Override
    public void injectMoreDialog2(MoreDialog moreDialog) {
      // Delegates to injectMoreDialog.
      injectMoreDialog(moreDialog);
    }

    public final AppSettingFragment injectAppSettingFragment(AppSettingFragment instance) {
      // A new UpgradleManager from the activity component; each AppSettingFragment gets its own.
      AppSettingFragment_MembersInjector.injectUpgradleManager(instance, activityCImpl.getUpgradleManager());
      return instance;
    }

    /**
     * From here to the end of the class, each override with an empty body serves a target that
     * takes no injected fields; calling it leaves the instance unchanged.
     */
    @Override
    public void injectCtShortVideoItemFragment(CtShortVideoItemFragment ctShortVideoItemFragment) {
    }

    @Override
    public void injectCommentBotCell(CommentBotCell commentBotCell) {
    }

    @Override
    public void injectNoticeFragment(NoticeFragment noticeFragment) {
    }

    @Override
    public void injectUserInfoFragment(UserInfoFragment userInfoFragment) {
    }

    @Override
    public void injectQaOptionEditFragment(QaOptionEditFragment qaOptionEditFragment) {
    }

    @Override
    public void injectUoIntegralFragment(UoIntegralFragment uoIntegralFragment) {
    }

    @Override
    public void injectLongVideoCell(LongVideoCell longVideoCell) {
    }

    @Override
    public void injectCommentDetailFragment(CommentDetailFragment commentDetailFragment) {
    }

    @Override
    public void injectViewFragment(ViewFragment viewFragment) {
    }

    @Override
    public void injectArticleFragment(ArticleFragment articleFragment) {
    }

    @Override
    public void injectFaqFragment(FaqFragment faqFragment) {
    }

    @Override
    public void injectImageTextCell(ImageTextCell imageTextCell) {
    }

    @Override
    public void injectContentFollowListFragment(ContentFollowListFragment contentFollowListFragment) {
    }

    @Override
    public void injectIntegralFragment(IntegralFragment integralFragment) {
    }

    /**
     * This is the appimpl BannerAndModuleCell; the com.dorriza.app cell of the same simple name
     * goes through injectActivityCell.
     */
    @Override
    public void injectBannerAndModuleCell(BannerAndModuleCell bannerAndModuleCell) {
    }

    @Override
    public void injectImInputCell(ImInputCell imInputCell) {
    }

    @Override
    public void injectArticleCell(ArticleCell articleCell) {
    }

    @Override
    public void injectCommentDetailCell(CommentDetailCell commentDetailCell) {
    }

    @Override
    public void injectImSessionListFragment(ImSessionListFragment imSessionListFragment) {
    }

    @Override
    public void injectColumnOtherCell(ColumnOtherCell columnOtherCell) {
    }

    @Override
    public void injectCtUserInfoFragment(CtUserInfoFragment ctUserInfoFragment) {
    }

    @Override
    public void injectCtUserListFragment(CtUserListFragment ctUserListFragment) {
    }

    @Override
    public void injectCtTopicCell(CtTopicCell ctTopicCell) {
    }

    @Override
    public void injectUserBlockFragment(UserBlockFragment userBlockFragment) {
    }

    @Override
    public void injectTopicListFragment(TopicListFragment topicListFragment) {
    }

    @Override
    public void injectBaseWebFragment(BaseWebFragment baseWebFragment) {
    }

    @Override
    public void injectNotificationSettingFragment2(NotificationSettingFragment notificationSettingFragment) {
    }

    @Override
    public void injectWeChatShareDialog(ActionDialog actionDialog) {
    }

    @Override
    public void injectImServiceCell(ImServiceCell imServiceCell) {
    }

    @Override
    public void injectQrDecodeFragment(QrDecodeFragment qrDecodeFragment) {
    }

    @Override
    public void injectSearchAddressFragment(SearchAddressFragment searchAddressFragment) {
    }

    @Override
    public void injectProblemDialog2(ProblemDialog problemDialog) {
    }

    @Override
    public void injectCtImageTextFragment(CtImageTextFragment ctImageTextFragment) {
    }

    @Override
    public void injectQaQuitDialog(QaQuitDialog qaQuitDialog) {
    }

    @Override
    public void injectJbmapSearchAddressFragment(JbmapSearchAddressFragment jbmapSearchAddressFragment) {
    }

    @Override
    public void injectCategoryCell(CategoryCell categoryCell) {
    }

    @Override
    public void injectCtTopicListFragment(CtTopicListFragment ctTopicListFragment) {
    }

    /**
     * Takes the com.dorriza.app BannerAndModuleCell, written out in full because the import refers
     * to the appimpl class.
     */
    @Override
    public void injectActivityCell(com.dorriza.app.ui.cell.bam.BannerAndModuleCell activityCell) {
    }

    @Override
    public void injectCtActionMsgListFragment(CtActionMsgListFragment ctActionMsgListFragment) {
    }

    @Override
    public void injectSelectTopicFragment(SelectTopicFragment selectTopicFragment) {
    }

    @Override
    public void injectServerListFragment(ServerListFragment serverListFragment) {
    }

    @Override
    public void injectCtCommentListFragment(CtCommentListFragment ctCommentListFragment) {
    }

    @Override
    public void injectUserListFragment(UserListFragment userListFragment) {
    }

    /**
     * The pcba ProtocolDialog; the com.dorriza.user ProtocolDialog has its own override,
     * injectProtocolDialog2.
     */
    @Override
    public void injectProtocolDialog(ProtocolDialog protocolDialog) {
    }

    /**
     * The course-module CourseListFragment; the pcba class of the same name is handled by
     * injectCourseListFragment2.
     */
    @Override
    public void injectCourseListFragment(CourseListFragment courseListFragment) {
    }

    @Override
    public void injectTopicCell(TopicCell topicCell) {
    }

    @Override
    public void injectWalletFragment(WalletFragment walletFragment) {
    }

    @Override
    public void injectShortVideoListFragment(ShortVideoListFragment shortVideoListFragment) {
    }

    @Override
    public void injectUserCell(UserCell userCell) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectBlockUserFragment(BlockUserFragment blockUserFragment) {
    }

    @Override
    public void injectAtUserFragment(AtUserFragment atUserFragment) {
    }

    @Override
    public void injectCtViewFragment(CtViewFragment ctViewFragment) {
    }

    @Override
    public void injectReportDialog(ReportDialog reportDialog) {
    }

    @Override
    public void injectChatFragment(ChatFragment chatFragment) {
    }

    @Override
    public void injectAppBannerCell(AppBannerCell appBannerCell) {
    }

    @Override
    public void injectCtListPageFragment(CtListPageFragment ctListPageFragment) {
    }

    @Override
    public void injectUserQrLoginFragment(UserQrLoginFragment userQrLoginFragment) {
    }

    @Override
    public void injectQaListFragment(QaListFragment qaListFragment) {
    }

    @Override
    public void injectSearchResultFragment(SearchResultFragment searchResultFragment) {
    }

    @Override
    public void injectQaEditFragment(QaEditFragment qaEditFragment) {
    }

    @Override
    public void injectLikeDialog(LikeDialog likeDialog) {
    }

    @Override
    public void injectResetPwdFragment(ResetPwdFragment resetPwdFragment) {
    }

    @Override
    public void injectCourseTopCell(CourseTopCell courseTopCell) {
    }

    @Override
    public void injectFnWalletFragment(FnWalletFragment fnWalletFragment) {
    }

    @Override
    public void injectCommentMsgListFragment(CommentMsgListFragment commentMsgListFragment) {
    }

    /**
     * Fully qualified because the imported CourseListFragment is the course-module class.
     */
    @Override
    public void injectCourseListFragment2(com.dorriza.pcba.course.ui.CourseListFragment courseListFragment) {
    }

    @Override
    public void injectWebFragment(WebFragment webFragment) {
    }

    @Override
    public void injectSysSettingFragment(SysSettingFragment sysSettingFragment) {
    }

    @Override
    public void injectPublishFragment(PublishFragment publishFragment) {
    }

    @Override
    public void injectEditCommentDialog(EditCommentDialog editCommentDialog) {
    }

    /**
     * Fully qualified for the same reason; the imported CourseTopCell is the course-module one.
     */
    @Override
    public void injectCourseTopCell2(com.dorriza.pcba.course.ui.CourseTopCell courseTopCell) {
    }

    @Override
    public void injectCtPublishAtUserFragment(CtPublishAtUserFragment ctPublishAtUserFragment) {
    }

    @Override
    public void injectCtColumnOtherCell(CtColumnOtherCell ctColumnOtherCell) {
    }

    @Override
    public void injectContentColumnFragment(ContentColumnFragment contentColumnFragment) {
    }

    @Override
    public void injectImNoticeFragment(ImNoticeFragment imNoticeFragment) {
    }

    @Override
    public void injectCtPageFragment(CtPageFragment ctPageFragment) {
    }

    @Override
    public void injectCommentDialog(CommentDialog commentDialog) {
    }

    @Override
    public void injectActionMsgListFragment(ActionMsgListFragment actionMsgListFragment) {
    }

    @Override
    public void injectCtArticleFragment(CtArticleFragment ctArticleFragment) {
    }

    @Override
    public void injectAppModuleCell(AppModuleCell appModuleCell) {
    }

    @Override
    public void injectCategoryListFragment(CategoryListFragment categoryListFragment) {
    }

    @Override
    public void injectPushSettingFragment(PushSettingFragment pushSettingFragment) {
    }

    @Override
    public void injectCheckPhoneFragment(CheckPhoneFragment checkPhoneFragment) {
    }

    @Override
    public void injectSelectListDialog(SelectListDialog selectListDialog) {
    }

    @Override
    public void injectWithdrawFragment(WithdrawFragment withdrawFragment) {
    }

    @Override
    public void injectCtShortVideoStreamFragment(CtShortVideoStreamFragment ctShortVideoStreamFragment) {
    }

    @Override
    public void injectImChatFragment(ImChatFragment imChatFragment) {
    }

    @Override
    public void injectFAQFragment(FAQFragment fAQFragment) {
    }

    @Override
    public void injectCtReplyDialog(CtReplyDialog ctReplyDialog) {
    }

    @Override
    public void injectSearchBeforeFragment(SearchBeforeFragment searchBeforeFragment) {
    }

    @Override
    public void injectDynamicFragment(DynamicFragment dynamicFragment) {
    }

    @Override
    public void injectAtMsgListFragment(AtMsgListFragment atMsgListFragment) {
    }

    @Override
    public void injectImSessionPageFragment(ImSessionPageFragment imSessionPageFragment) {
    }

    @Override
    public void injectImageTextFragment(ImageTextFragment imageTextFragment) {
    }

    @Override
    public void injectLikeFragment(LikeFragment likeFragment) {
    }

    /**
     * Fully qualified because ProtocolDialog is imported from the pcba package.
     */
    @Override
    public void injectProtocolDialog2(com.dorriza.user.ui.dialog.ProtocolDialog protocolDialog) {
    }

    @Override
    public void injectVerifyCodeFragment(VerifyCodeFragment verifyCodeFragment) {
    }

    @Override
    public void injectCtCategoryListFragment(CtCategoryListFragment ctCategoryListFragment) {
    }

    @Override
    public void injectPrivateSettingFragment(PrivateSettingFragment privateSettingFragment) {
    }

    @Override
    public void injectMessageFragment(MessageFragment messageFragment) {
    }

    @Override
    public void injectQaAnswerDialog(QaAnswerDialog qaAnswerDialog) {
    }

    @Override
    public void injectUserInfoCell(UserInfoCell userInfoCell) {
    }

    @Override
    public void injectCtLongVideoFragment(CtLongVideoFragment ctLongVideoFragment) {
    }

    @Override
    public void injectCourseFragment(CourseFragment courseFragment) {
    }

    @Override
    public void injectCommentListFragment(CommentListFragment commentListFragment) {
    }

    @Override
    public void injectImServerFragment(ImServerFragment imServerFragment) {
    }

    @Override
    public void injectReplyDialog(ReplyDialog replyDialog) {
    }
  }

  /**
   * Collects the SavedStateHandle a ViewModel component needs. The parent references are fixed
   * when the builder is created, while the handle is a mutable field, so reusing one builder
   * overwrites the previous handle before the next build.
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    /**
     * Stays null until savedStateHandle is called; build refuses to proceed while it is null.
     */
    public SavedStateHandle savedStateHandle;

    public final DaggerApp_HiltComponents_SingletonC singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Private; ActivityCImpl.getHiltInternalFactoryFactory creates one for each factory request.
     */
    private ViewModelCBuilder(DaggerApp_HiltComponents_SingletonC singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects null with a NullPointerException at once, instead of failing later at build.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public App_HiltComponents$ViewModelC build() {
      // Throws IllegalStateException if savedStateHandle was never called, so no ViewModelCImpl
      // can exist without a handle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Collects the Fragment for a new fragment component, bound to the activity component that
   * created the builder.
   */
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    /**
     * Required before build; a second call to fragment simply replaces it.
     */
    public Fragment fragment;

    public final DaggerApp_HiltComponents_SingletonC singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    private FragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment fails here with a NullPointerException.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents$FragmentC build() {
      // Throws IllegalStateException if fragment was never set.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Collects the Activity for a new activity component under one retained component.
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    /**
     * Required before build and replaceable by calling activity again.
     */
    public Activity activity;

    public final DaggerApp_HiltComponents_SingletonC singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCBuilder(DaggerApp_HiltComponents_SingletonC singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected immediately with a NullPointerException.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents$ActivityC build() {
      // Fails with IllegalStateException if activity was never set; otherwise it builds a new
      // ActivityCImpl on each call.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Needs no inputs beyond the singleton, so build can be called right away.
   */
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final DaggerApp_HiltComponents_SingletonC singletonCImpl;

    private ActivityRetainedCBuilder(DaggerApp_HiltComponents_SingletonC singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public App_HiltComponents$ActivityRetainedC build() {
      // Each call makes a new retained component with its own memoized lifecycle.
      return new ActivityRetainedCImpl(this.singletonCImpl);
    }
  }

  /**
   * Builder for the root component. applicationContextModule is its only required input.
   */
  public static final class Builder {
    /**
     * Null until set; build checks it before creating the component.
     */
    public ApplicationContextModule applicationContextModule;

    /**
     * Private; builder() is the only way to get one.
     */
    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Rejects null immediately with a NullPointerException, so a bad module is caught where it
      // is passed in.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public App_HiltComponents$SingletonC build() {
      // Throws IllegalStateException when the module was never set, which prevents a component
      // whose getters would have no Context source.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Each call builds a separate root component with its own memoized providers, so two builds
      // would not share singletons.
      return new DaggerApp_HiltComponents_SingletonC(applicationContextModule);
    }
  }
}
