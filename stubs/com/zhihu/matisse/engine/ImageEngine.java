// Stand-in for Matisse (com.zhihu.matisse), an image picker not served here: the image loader the picker is given.
// The stand-in picker is the system's own, which draws its own thumbnails, so it asks the engine for nothing.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
