/*
 * Contract the component implements; Hilt_ArticleCell calls injectArticleCell once, on attach.
 */
package com.dorriza.pcba.content.ui.cell;

public interface ArticleCell_GeneratedInjector {
  void injectArticleCell(ArticleCell articleCell);
}
