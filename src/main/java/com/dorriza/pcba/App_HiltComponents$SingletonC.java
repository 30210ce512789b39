/*
 * Root Hilt component, living as long as the application: it injects App itself, builds the
 * retained-activity components beneath it, and exposes entry points. Classes Hilt does not inject,
 * such as data services, upload events and JBUniMini, use those entry points to pull
 * singleton-scoped repositories and services from this one shared instance.
 */
package com.dorriza.pcba;

import com.dorriza.app.ui.fragment.feedback.FeedbackUploadEvent;
import com.dorriza.appimpl.AppDataService;
import com.dorriza.content.ui.fragment.publish.picture.PublishPictureEvent;
import com.dorriza.content.ui.fragment.publish.shortVideo.PublishVideoEvent;
import com.dorriza.pcba.user.di.PUserDataService;
import com.dorriza.unimini.JBUniMini;
import com.dorriza.user.di.UserDataService;
import com.dorriza.user.ui.fragment.edit.EditUserUploadEvent;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Each DataServiceEntryPoint or RepoEntryPoint listed here only works because this root component
 * implements it; a caller that asks for an entry point this type lacks gets a failed cast at run
 * time.
 */
public abstract class App_HiltComponents$SingletonC implements GeneratedComponent,
    App_GeneratedInjector,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    AppDataService.DataServiceEntryPoint,
    FeedbackUploadEvent.SettingRepoEntryPoint,
    PublishPictureEvent.ContentRepoEntryPoint,
    PublishVideoEvent.ContentRepoEntryPoint,
    PUserDataService.DataServiceEntryPoint,
    JBUniMini.ExampleRepoEntryPoint,
    UserDataService.DataServiceEntryPoint,
    EditUserUploadEvent.AuthorRepoEntryPoint {
}
