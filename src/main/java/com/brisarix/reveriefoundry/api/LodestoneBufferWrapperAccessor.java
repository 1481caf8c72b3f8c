package com.brisarix.reveriefoundry.api;

import net.minecraft.client.renderer.RenderType;

/**
 * LodestoneBufferWrapper 访问器接口
 */
public interface LodestoneBufferWrapperAccessor {
    /**
     * 绘制指定渲染类型的缓冲
     * 
     * @param renderType 渲染类型
     */
    void reverie$endBatch(RenderType renderType);
    
    /**
     * 绘制所有缓冲的渲染类型
     */
    void reverie$endBatch();
}
