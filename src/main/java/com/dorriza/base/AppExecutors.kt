package com.dorriza.base

/** The app's shared executors; BaseApp creates it at construction and nothing reads it yet. */
class AppExecutors
