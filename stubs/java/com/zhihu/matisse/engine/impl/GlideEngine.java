/*
 * Stand-in for Matisse's Glide image engine (not served): the system picker draws its own
 * thumbnails, so there is nothing for it to load.
 */
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
