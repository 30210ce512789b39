package com.dorriza.content.ui.cell.userCell;

/**
 * The fragment's component is cast to this to inject a UserInfoCell.
 */
public interface UserInfoCell_GeneratedInjector {
  void injectUserInfoCell(UserInfoCell userInfoCell);
}
