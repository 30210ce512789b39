/*
 * Plain mutable holder for a chat user's id, display fields and open target; getNickname never
 * returns null, which both the database code and contentDiff rely on.
 */
package com.dorriza.im.model;

import java.io.Serializable;

/**
 * 聊天里的用户（或服务号）：id、昵称、头像；非用户会话点开时打开 targetPath（targetType、targetId）
 */
public class ImUser implements Serializable {

    private long id;

    private String nickname;

    private String avatar;

    private String targetPath;

    private long targetId;

    private String targetType;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNickname() {
        // null reads as "", so callers can test isEmpty without a null check.
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTargetPath() {
        return targetPath;
    }

    public void setTargetPath(String targetPath) {
        this.targetPath = targetPath;
    }

    public long getTargetId() {
        return targetId;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    /** 列表比较用：显示的内容 */
    public String contentDiff() {
        // A null and an empty nickname give the same string, while a null avatar prints as "null";
        // id 7 with nothing else set gives "7||null|null|0|null".
        return id + "|" + getNickname() + "|" + avatar + "|" + targetPath + "|" + targetId + "|" + targetType;
    }
}
