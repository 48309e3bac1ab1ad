package com.calrino.calrino.module.mine.contract;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.network.bean.FaceNumberBean;
import com.calrino.calrino.network.bean.UploadFilesBean;

/**
 * 人脸识别
 */
public interface FaceIdentifyCallback extends LoadView{

	/**
	 * 获取人脸编号结果
	 */
	void dealGetFaceNumber(FaceNumberBean bean);

	/**
	 * 文件上传结果
	 */
	void dealFilesUpload(UploadFilesBean bean);

	/**
	 * 认证申请结果
	 */
	void dealIdentifyApply(BaseBean bean);

	/**
	 * 查找是否已认证成功
	 */
	void dealFaceQuery(BaseBean bean);

	/**
	 * 人脸认证申请结果
	 */
	void dealFaceApply(BaseBean bean);
}
