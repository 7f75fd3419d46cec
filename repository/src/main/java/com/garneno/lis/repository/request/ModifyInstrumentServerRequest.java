/*
 * Carries the settings for switching an instrument's communication mode, with one group of fields
 * for each mode: client address and port, server address, port, mask and client address, serial
 * line settings, and file folder and suffix. Bean Validation requires id, instrumentWorkModel and
 * isLocalComputer to be non-null, and caps the lengths of the address, port and mask strings.
 * Because @Size passes null values, every capped field stays optional, and ports are strings of at
 * most six characters rather than numbers. Lombok @Data generates the accessors, equals, hashCode
 * and toString. A request that omits imageSource keeps the field's default of 1.
 */
package com.garneno.lis.repository.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * No annotation here ties a field group to instrumentWorkModel, or requires imagePath when
 * imageSource is 2, so these pairings are stated only in the API text.
 */
@ApiModel(description = "修改客服端模式")
@Data
public class ModifyInstrumentServerRequest {
    @NotNull(message = "仪器工作模式不能为空")
    @ApiModelProperty("仪器Id")
    private String id;
    /**
     * 仪器工作模式
     */
    @NotNull(message = "仪器工作模式不能为空")
    @ApiModelProperty("仪器工作模式，1客户端模式，2服务端模式, 3串口模式,4文件存储模式")
    private Integer instrumentWorkModel;
    /**
     * 是否此电脑 ， 1-是，0-否
     */
    @NotNull(message = "是否此电脑不能为空")
    @ApiModelProperty("是否此电脑 0-否，1-是")
    private Integer isLocalComputer;
    /**
     * 服务器地址
     */
    @Size(max = 500, message = "服务器地址长度最大500")
    @ApiModelProperty("客户端模式-服务器地址")
    private String clientServerAddress;
    /**
     * 服务器端口
     */
    @Size(max = 6, message = "服务器端口长度最大6")
    @ApiModelProperty("客户端模式-服务器端口")
    private String clientServerPort;

    /**
     * 服务器地址
     */
    @Size(max = 128, message = "服务器地址长度最大128")
    @ApiModelProperty("服务器模式-服务器地址")
    private String serverAddress;

    /**
     * 服务器端口
     */
    @ApiModelProperty("服务器模式-服务器端口")
    @Size(max = 6, message = "服务器端口长度最大6")
    private String serverPort;

    /**
     * 子网掩码
     */
    @Size(max = 128, message = "子网掩码长度最大128")
    @ApiModelProperty("服务器模式-子网掩码")
    private String serverMask;

    /**
     * 客户端地址
     */
    @Size(max = 128, message = "客户端地址长度最大128")
    @ApiModelProperty("服务器模式-客户端地址")
    private String serverClientAddress;
    /**
     * 串口端口
     */
    @ApiModelProperty("串口端口")
    private String serialPort;
    /**
     * 波特率
     */
    @ApiModelProperty("波特率")
    private Integer serialBaud;
    /**
     * 数据位
     */
    @ApiModelProperty("数据位")
    private Integer serialDataBit;
    /**
     * 缓存大小
     */
    @ApiModelProperty("缓存大小")
    private Integer serialCacheSize;
    /**
     * 停止位
     */
    @ApiModelProperty("停止位")
    private Integer serialStopBit;
    /**
     * 文件存放数据文件夹
     */
    @ApiModelProperty("文件存放数据文件夹")
    private String fileDataFolder;
    /**
     * 文件扩展名后缀
     */
    @ApiModelProperty("文件扩展名后缀")
    private String fileExtensionSuffix;
    /**
     * 通讯协议：HL7、ASTM(E1394-97)
     */
    @ApiModelProperty("通信协议：HL7、ASTM(E1394-97)")
    private String protocol;
    /**
     * 图片获取方式：1-图片报文数据(默认),2-图片路径
     */
    @ApiModelProperty("图片获取方式(来源)：1-图片报文数据(默认),2-图片路径")
    private Integer imageSource = 1;
    /**
     * 图片路径，imageSource为2时必传
     */
    @ApiModelProperty("图片路径,imageSource=2时必传")
    private String imagePath;

}
